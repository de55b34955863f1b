/*
 * Implements the profile action listener with an empty body, ignoring every action.
 */
package app.exhibitor.video

import app.sheets.PeopleProfileSheet

class NoOpSwitchListener : PeopleProfileSheet.ProfileActionListener {
    override fun onProfileAction(action: Int, enabled: Boolean) {
    }
}
