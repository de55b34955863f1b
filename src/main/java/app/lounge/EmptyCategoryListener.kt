/*
 * Implements the filter sheet's interest listener with an empty body, so any interests it reports
 * are dropped.
 */
package app.lounge

import app.sheets.FilterBottomSheetFragment
import java.util.ArrayList

class EmptyCategoryListener : FilterBottomSheetFragment.OnInterestChangeListener {
    override fun onInterestsChanged(categorySelectedList: ArrayList<String>) {
        // nothing need to be done
    }
}
