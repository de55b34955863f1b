/*
 * Marks the attendee at the given position as bookmarked or not, then redraws that row in owner's
 * list.
 */
package app.adapters

import app.sheets.PeopleProfileSheet

class BookmarkToggleListener(val owner: AttendeeAdapter) : PeopleProfileSheet.ProfileActionListener {
    override fun onProfileAction(position: Int, isBookmarked: Boolean) {
        owner.attendees[position].isBookmark = isBookmarked
        owner.notifyItemChanged(position)
    }
}
