package app.lounge

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The rooms list's pull to refresh (from app.search.RefreshListener, kind 3): paging starts again
 * from the first page with an empty list, then the rooms are fetched again (only the live ones
 * when the list is shown from HappeningNowFragment2) and the spinner stops.
 */
class RoomsRefreshListener(private val roomsFragment: RoomsFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        roomsFragment.currentPage = 1
        roomsFragment.pendingOffset = 0
        roomsFragment.rooms.clear()
        roomsFragment.isLoading = false
        roomsFragment.resetPending = true
        if (roomsFragment.cameFrom == HappeningNowFragment2::class.java.simpleName) {
            roomsFragment.fetchLiveRooms()
        } else {
            roomsFragment.fetchRoomsWithFilters()
            roomsFragment.fetchUpcomingRooms()
        }
        roomsFragment.getBinding.swipeRefresh.isRefreshing = false
    }
}
