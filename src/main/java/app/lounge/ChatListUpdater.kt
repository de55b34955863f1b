/*
 * Refreshes the rooms list after the filter sheet is reset. The filter bar stays visible only
 * while organisation ids or a date range remain, and its label shows their count. Paging state is
 * cleared before both room lists are fetched again.
 */
package app.lounge

import android.view.View
import app.sheets.FilterBottomSheetFragment
import app.util2.AppUtils

class ChatListUpdater(val fragment: RoomsFragment) : FilterBottomSheetFragment.OnResetListener {
    override fun onReset() {
        val roomsFragment: RoomsFragment = fragment
        if (!(roomsFragment.organisationIds.size <= 0) || roomsFragment.selectedDateRange.size > 0) {
            roomsFragment.getBinding.searchBar.container.visibility = View.VISIBLE
        } else {
            roomsFragment.getBinding.searchBar.container.visibility = View.GONE
        }
        // A selected date range counts as one extra active filter
        var dateSelected = 0
        if (roomsFragment.selectedDateRange.size > 0) {
            dateSelected = 1
        }
        // Two organisations plus a date range gives formatCount(3).
        roomsFragment.getBinding.searchBar.titleText.setText(
            AppUtils.formatCount(
                roomsFragment.organisationIds.size + dateSelected
            )
        )
        roomsFragment.currentPage = 1
        roomsFragment.pendingOffset = 0
        roomsFragment.isLoading = false
        roomsFragment.resetPending = false
        roomsFragment.fetchRoomsWithFilters()
        roomsFragment.fetchUpcomingRooms()
    }
}
