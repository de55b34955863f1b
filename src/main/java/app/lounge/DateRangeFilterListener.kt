/*
 * Replaces the LoungeFragment's filteredTagList with the values chosen in the filter sheet and,
 * when any were chosen, prints the first two as a start and an end date. Each entry is parsed with
 * toLong and formatted through DateTimeHelper using the context's date-time pattern. A non-empty
 * list therefore needs at least two numeric strings, while an empty list only clears the filter.
 */
package app.lounge

import app.sheets.FilterBottomSheetFragment
import app.util2.DateTimeHelper

class DateRangeFilterListener(private val parentFragment: LoungeFragment) :
    FilterBottomSheetFragment.OnIndustryChangeListener {
    override fun onInterestsChanged(categorySelectedList: ArrayList<String>) {
        parentFragment.filteredTagList.clear()
        if (categorySelectedList.isNotEmpty()) {
            parentFragment.filteredTagList.addAll(categorySelectedList)

            println(
                "Start Date =  ${
                    DateTimeHelper.formatMillis(parentFragment.filteredTagList[0].toLong(), DateTimeHelper.getDateTimePattern(parentFragment.requireContext())!!, parentFragment.requireContext())
                }"
            )

            println(
                "End Date =  ${
                    DateTimeHelper.formatMillis(parentFragment.filteredTagList[1].toLong(), DateTimeHelper.getDateTimePattern(parentFragment.requireContext())!!, parentFragment.requireContext())
                }"
            )
        }
    }
}
