package app.exhibitor

import androidx.recyclerview.widget.RecyclerView

// Loads the next page of the list once the user scrolls down near its end.
class ScrollPagingListener(
    private val fragment: ExhibitorListFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls can bring the end of the list closer, so upward or horizontal
        // scrolls never trigger a fetch.
        if (dy > 0) {
            fragment.pendingSectionCount = fragment.layoutManager?.childCount ?: 0
            fragment.pendingSubSectionCount = fragment.layoutManager?.itemCount ?: 0
            // First visible item position of the first span.
            fragment.pendingCount = fragment.layoutManager
                ?.findFirstVisibleItemPositions(null)
                ?.get(0) ?: 0

            // The loading flag is raised before the fetch so that further scroll events during the
            // request cannot start a second fetch for the next page.
            if (!fragment.isLoading &&
                fragment.pendingSectionCount + fragment.pendingCount >= fragment.pendingSubSectionCount &&
                fragment.hasMore
            ) {
                fragment.isLoading = true
                // The page number is advanced before fetching, so the request asks for the next
                // page rather than the current one.
                fragment.currentPage++
                fragment.fetchExhibitors(
                    fragment.defaultCategories,
                    fragment.defaultTags,
                )
            }
        }
    }
}
