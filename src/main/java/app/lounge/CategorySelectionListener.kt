/*
 * Copies the interest list reported by the filter sheet into the agenda fragment's
 * selectedFeedTags, replacing what was there before.
 */
package app.lounge

import app.sheets.FilterBottomSheetFragment
import java.util.ArrayList

class CategorySelectionListener(val fragment: AgendaSessionFragment) : FilterBottomSheetFragment.OnInterestChangeListener {
    override fun onInterestsChanged(categorySelectedList: ArrayList<String>) {
        // Clearing first means tags that are no longer selected are dropped rather than kept
        // alongside the new ones.
        fragment.selectedFeedTags.clear()
        fragment.selectedFeedTags.addAll(categorySelectedList)
    }
}
