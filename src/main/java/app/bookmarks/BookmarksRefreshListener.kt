package app.bookmarks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull-to-refresh of [BookmarksDelegateFragment]: paging starts again from the first page, the
 * tab's list is cleared and reloaded. (The shrunk build had merged this listener into
 * app.ui.inject.RefreshListener as its kind 6.)
 */
class BookmarksRefreshListener(private val fragment: BookmarksDelegateFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val c = fragment
        // The spinner is never hidden here, so loadBookmarks must stop it itself.
        c.page = 1
        c.maxPage = 0
        c.totalItemCount = 0
        c.hasMore = true
        c.isLoading = false
        c.visibleItemCount = 0
        // Only the list for the current tab is cleared; any other tab value clears neither list.
        if (c.tabType == "ATTENDEE") {
            c.attendees.clear()
        } else if (c.tabType == "SPEAKER") {
            c.speakers.clear()
        }
        c.loadBookmarks(true)
    }
}
