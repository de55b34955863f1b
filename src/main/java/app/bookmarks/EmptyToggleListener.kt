/*
 * Gives the profile sheet an action listener that ignores every action.
 */
package app.bookmarks

import app.sheets.PeopleProfileSheet

internal class EmptyToggleListener : PeopleProfileSheet.ProfileActionListener {
    override fun onProfileAction(actionId: Int, isToggled: Boolean) {}
}
