/*
 * Triggers the host's next page load when a downward scroll reaches the end of its list, setting
 * the host's isAttached flag so later scroll events do not load again until that flag is cleared.
 */
package app.sheets

import androidx.recyclerview.widget.RecyclerView

class PagingScrollListener(private val pagingHost: LikesBottomSheet2): RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            pagingHost.apply {
                lastVisible = layoutManager?.childCount ?: 0
                firstVisible = layoutManager?.itemCount ?: 0
                maxItems = layoutManager?.findFirstVisibleItemPosition() ?: 0
                // Request the next page when the end of the list is reached
                if (!isAttached) {
                    // For example, childCount 10 plus first visible position 40 reaches itemCount
                    // 50, so page loading starts.
                    if ((lastVisible + maxItems >= firstVisible) && isInitialized && !isAttached) {
                        isAttached = true
                        currentPage++
                        loadFeed()
                    }
                }
            }
        }
    }

}
