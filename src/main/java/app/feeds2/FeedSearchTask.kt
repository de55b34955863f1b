package app.feeds2

/**
 * The feed tab's delayed search (FeedsFragment.scrollRunnable): runs a search with the typed text
 * unless one was asked for too recently, starting again from page 1. (The shrunk build had merged
 * this task into `app.lounge.ViewTask` as its kind 6.)
 */
class FeedSearchTask(private val feedsFragment: FeedsFragment) : Runnable {

    override fun run() {
        val currentTimeMillis = System.currentTimeMillis()
        // A run is skipped when it lands within refreshDelayMs − 500 ms of lastRequestTime.
        if (currentTimeMillis <= feedsFragment.lastRequestTime + feedsFragment.refreshDelayMs - 500) {
            return
        }
        feedsFragment.searchInput = feedsFragment.binding.footer.nameInput.text.toString()
        // The adapter is dropped and currentPage set to 1, so loadFeeds builds a fresh first page
        // from the current search text.
        feedsFragment.feedsListAdapter = null
        feedsFragment.currentPage = 1
        feedsFragment.loadFeeds(feedsFragment.searchInput, feedsFragment.featureList, true)
    }
}
