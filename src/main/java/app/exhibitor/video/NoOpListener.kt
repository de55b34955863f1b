/*
 * Provides a ProfileActionListener whose callback takes the position and favourite flag and
 * discards both.
 */
package app.exhibitor.video

import app.sheets.PeopleProfileSheet

// Ignores every profile action.
class NoOpListener : PeopleProfileSheet.ProfileActionListener {
    override fun onProfileAction(position: Int, isFavourite: Boolean) {}
}
