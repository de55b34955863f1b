/*
 * Stores the profile sheet's bookmark choice on the member at that position, then redraws only
 * that row.
 */
package app.adapters

import app.sheets.PeopleProfileSheet

class BookmarkChangeHandler(
    val adapter: MembersAdapter) : PeopleProfileSheet.ProfileActionListener {
    override fun onProfileAction(position: Int, bookmark: Boolean) {
        adapter.members[position].isBookmark = bookmark
        adapter.notifyItemChanged(position)
    }
}
