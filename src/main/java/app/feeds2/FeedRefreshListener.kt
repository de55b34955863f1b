package app.feeds2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The feed tab's pull to refresh: page 1 is loaded again with the current search and features.
 * (The shrunk build had merged this listener into `app.search.RefreshListener` as its default
 * kind.)
 */
class FeedRefreshListener(private val feedsFragment: FeedsFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // The adapter and items are nulled so page 1 is rebuilt from scratch, keeping the current
        // search text and features.
        feedsFragment.currentPage = 1
        feedsFragment.feedsListAdapter = null
        feedsFragment.feedItems = null
        feedsFragment.loadFeeds(feedsFragment.searchInput, feedsFragment.featureList, false)
        feedsFragment.binding.swipeRefresh.isRefreshing = false
    }
}
