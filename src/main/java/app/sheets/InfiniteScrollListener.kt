package app.sheets

import androidx.recyclerview.widget.RecyclerView

/**
 * The likes sheet's paging: near the list's end the next page is asked for. (The first visible
 * position is kept in the sheet's pageSize; totalPages holds the server's page count.)
 */
class InfiniteScrollListener(private val owner: LikesBottomSheet) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls can trigger a load, so scrolling up never fetches.
        if (dy > 0) {
            owner.loadedCount = owner.layoutManager?.childCount ?: 0
            owner.lastVisiblePosition = owner.layoutManager?.itemCount ?: 0
            owner.pageSize = owner.layoutManager?.findFirstVisibleItemPosition() ?: 0

            // isLoadingPage guards against firing a second request before the current page has
            // arrived.
            val shouldLoadMore = !owner.isLoadingPage &&
                    (owner.loadedCount + owner.pageSize) >= owner.lastVisiblePosition &&
                    owner.shouldRefresh

            // Set the flag and bump the page before loading, so the request asks for the next page
            // and repeat scroll events are ignored.
            if (shouldLoadMore && !owner.isLoadingPage) {
                owner.isLoadingPage = true
                owner.currentPage++

                if (owner.isContest) {
                    if (owner.isFromResponseContest) {
                        owner.loadCommentLikes()
                    } else {
                        owner.loadContestLikes()
                    }
                } else {
                    owner.loadFeedLikes()
                }
            }
        }
    }
}
