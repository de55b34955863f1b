/*
 * Implements PeopleProfileSheet.ProfileActionListener with a callback that ignores every profile
 * action it receives.
 */
package app.adapters

import app.sheets.PeopleProfileSheet

class EmptyCheckListener : PeopleProfileSheet.ProfileActionListener {
    override fun onProfileAction(
        position: Int,
        isMeetingAvailable: Boolean
    ) {
        // Intentionally empty - no-op listener
    }
}
