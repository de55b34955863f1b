package contest.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The engage tab's pull-to-refresh (from the merged app.search.RefreshListener, kind 4): reloads
 * the contests and stops the refresh indicator.
 */
class ContestFragmentRefreshListener(private val contestFragment: ContestFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        contestFragment.loadContests()
        contestFragment.fragmentLayoutBinding.swipeRefresh.isRefreshing = false
    }
}
