package app.lounge

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull to refresh on the leaderboard: paging and the pending flag are reset and the first page is
 * loaded again. (The shrunk build had merged this listener into app.ui.inject.RefreshListener as
 * its type 2.)
 */
class LeaderBoardRefreshListener(private val fragment: LeaderBoardFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.currentPage = 0
        fragment.isPageLoading = false
        fragment.pageOffset = 0
        fragment.hasPendingRequest = false
        fragment.fetchLeaderBoard()
        fragment.binding.refreshLayout.isRefreshing = false
    }
}
