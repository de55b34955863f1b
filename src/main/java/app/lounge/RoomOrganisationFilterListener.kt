/*
 * Copies the categories reported by the filter sheet into the rooms fragment's organisationIds,
 * replacing the earlier selection.
 */
package app.lounge

import app.sheets.FilterBottomSheetFragment
import java.util.ArrayList

class RoomOrganisationFilterListener(val activity: RoomsFragment) : FilterBottomSheetFragment.OnCategoryChangeListener {
    override fun onCategoriesChanged(tagSelectedList: ArrayList<String>) {
        // Clearing first keeps organisations that are no longer selected out of the list.
        activity.organisationIds.clear()
        activity.organisationIds.addAll(tagSelectedList)
    }
}
