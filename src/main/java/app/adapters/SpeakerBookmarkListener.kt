/*
 * Copies a bookmark toggle from the profile sheet into the speakers list at that position and
 * rebinds that row.
 */
package app.adapters

import app.sheets.PeopleProfileBottomSheet

class SpeakerBookmarkListener(val adapter: SpeakersAdapter) : PeopleProfileBottomSheet.OnToggleListener {

    override fun onToggle(position: Int, isBookmarked: Boolean) {
        adapter.speakersList[position]?.isBookmark = isBookmarked
        adapter.notifyItemChanged(position)
    }
}
