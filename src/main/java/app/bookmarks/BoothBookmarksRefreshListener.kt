package app.bookmarks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull-to-refresh of [BookmarksBoothTabFragment]: paging starts again from the first page and the
 * list is emptied before the reload, so the results are not appended to stale items. (The shrunk
 * build had it as app.lounge.RefreshListener's BookmarkBoothOnRefresh, written with other names:
 * viewCreated is view_created, totalItems totalItemCount, hasMorePages hasMore, isLoadingMore
 * loadingMore, dataItems items and loadData loadBookmarks.)
 */
class BoothBookmarksRefreshListener(private val t: BookmarksBoothTabFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        t.view_created = true
        t.currentPage = t.firstPage
        t.loadedPages = 0
        t.totalItemCount = 0
        t.hasMore = true
        t.loadingMore = false
        t.firstVisibleItem = 0
        t.items.clear()
        t.loadBookmarks(true)
    }
}
