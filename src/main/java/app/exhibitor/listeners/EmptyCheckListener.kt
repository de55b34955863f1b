/*
 * Implements PeopleProfileSheet.ProfileActionListener with a body that ignores every action.
 */
package app.exhibitor.listeners

import app.sheets.PeopleProfileSheet

class EmptyCheckListener : PeopleProfileSheet.ProfileActionListener {
    override fun onProfileAction(position: Int, flag: Boolean) {
    }
}
