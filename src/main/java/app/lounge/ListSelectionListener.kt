/*
 * Copies the list from the sheet's industry-change callback into the agenda fragment's
 * selectedSpeakerIds, replacing the earlier selection.
 */
package app.lounge

import app.sheets.FilterBottomSheetFragment
import java.util.ArrayList

class ListSelectionListener(val fragment: AgendaSessionFragment) : FilterBottomSheetFragment.OnIndustryChangeListener {
    override fun onInterestsChanged(categorySelectedList: ArrayList<String>) {
        // Clearing first means speakers that are no longer selected do not remain in the list.
        fragment.selectedSpeakerIds.clear()
        fragment.selectedSpeakerIds.addAll(categorySelectedList)
    }
}
