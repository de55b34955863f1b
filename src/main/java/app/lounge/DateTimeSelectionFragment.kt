package app.lounge

import androidx.fragment.app.Fragment

/**
 * The filter sheet's live-time page for the rooms (FilterBottomSheetFragment's LIVE_TIME tab),
 * given the rooms' dates. Written from its caller, which only builds it with the date list.
 */
class DateTimeSelectionFragment(val dates: ArrayList<String>) : Fragment()
