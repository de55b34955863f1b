/*
 * Implements the profile action listener with an empty body, so every action type and flag is
 * ignored.
 */
package app.lounge

import app.sheets.PeopleProfileSheet

class ToggleListener : PeopleProfileSheet.ProfileActionListener {
    override fun onProfileAction(type: Int, flag: Boolean) {
    }
}
