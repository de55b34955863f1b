/*
 * Implements the filter sheet's interest-change callback by ignoring every list it receives.
 */
package app.lounge

import app.sheets.FilterBottomSheetFragment

class NoOpCategoryFilterListener : FilterBottomSheetFragment.OnInterestChangeListener {
    override fun onInterestsChanged(categorySelectedList: ArrayList<String>) {
        // Intentionally empty.
    }
}
