package app.exhibitor

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Swipe-to-refresh of the exhibitor list (app/ui/inject/RefreshListener, its exhibitors case):
 * paging starts again from page 0 with the default categories and tags.
 */
class ExhibitorRefreshListener(private val fragment: ExhibitorListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val c = fragment
        c.currentPage = 0
        c.totalItems = 0
        // Dropping the adapter and list makes fetchExhibitors build both anew rather than
        // append to stale data.
        c.adapter = null
        c.exhibitors = null
        c.hasMore = true
        c.fetchExhibitors(c.defaultCategories, c.defaultTags)
        c.binding.refreshLayout.isRefreshing = false
    }
}
