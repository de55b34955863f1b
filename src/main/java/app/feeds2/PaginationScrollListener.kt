/*
 * Loads the next page of feeds when the user scrolls down near the end of the list, using
 * isFirstLoad as a busy flag so only one page request runs at a time.
 */
package app.feeds2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(val feedsFragment: FeedsFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls are checked; upward and purely horizontal scrolls are ignored.
        if (dy > 0) {
            feedsFragment.selectedTabIndex = feedsFragment.linearLayoutManager?.childCount ?: 0
            feedsFragment.visibleItemCount = feedsFragment.linearLayoutManager?.itemCount ?: 0

            feedsFragment.pageLimit = feedsFragment.linearLayoutManager?.findFirstVisibleItemPosition() ?: 0

            // Example: 5 children showing, first visible at 15, 20 items gives 5 + 15 >= 20, so
            // the next page loads if hasMorePages is set.
            if (!feedsFragment.isFirstLoad &&
                feedsFragment.selectedTabIndex + feedsFragment.pageLimit >= feedsFragment.visibleItemCount &&
                feedsFragment.hasMorePages
            ) {
                if (!feedsFragment.isFirstLoad) {
                    feedsFragment.binding.loadingBar.visibility = View.VISIBLE
                    feedsFragment.isFirstLoad = true
                    feedsFragment.currentPage++
                    feedsFragment.loadFeeds(
                        feedsFragment.searchInput,
                        feedsFragment.featureList,
                        false
                    )
                }
            }
        }
    }
}
