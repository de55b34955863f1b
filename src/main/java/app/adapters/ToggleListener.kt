/*
 * Implements ProfileActionListener with a handler that ignores every action and result.
 */
package app.adapters

import app.sheets.PeopleProfileSheet

class ToggleListener : PeopleProfileSheet.ProfileActionListener {

    override fun onProfileAction(action: Int, success: Boolean) {

    }
}
