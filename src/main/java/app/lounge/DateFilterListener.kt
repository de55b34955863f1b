package app.lounge

import app.sheets.FilterBottomSheetFragment

/**
 * The rooms filter sheet's live-time choice: the start and end (epoch milliseconds as strings)
 * replace the rooms' date range, which their next load filters by. Not in the tree; written from
 * its caller (RoomResponseObserver), as DateRangeFilterListener does for the lounge.
 */
class DateFilterListener(private val fragment: RoomsFragment) : FilterBottomSheetFragment.OnIndustryChangeListener {
    override fun onInterestsChanged(categories: ArrayList<String>) {
        fragment.selectedDateRange.clear()
        fragment.selectedDateRange.addAll(categories)
    }
}
