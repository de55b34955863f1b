/*
 * Implements ProfileActionListener with a handler that takes no action for any attendee id or
 * toggle state.
 */
package com.torritra.ui.activity.feed

import app.sheets.PeopleProfileSheet

class FeedDetailToggleListener : PeopleProfileSheet.ProfileActionListener {

    override fun onProfileAction(attendeeId: Int, isToggled: Boolean) {

    }
}
