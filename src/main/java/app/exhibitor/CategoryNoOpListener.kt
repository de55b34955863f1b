package app.exhibitor

import app.sheets.FilterBottomSheetFragment

/**
 * Industry selection has no effect on the exhibitor tabs.
 */
class CategoryNoOpListener : FilterBottomSheetFragment.OnIndustryChangeListener {
    override fun onInterestsChanged(categorySelectedList: ArrayList<String>): Unit {
        // No action needed for industry changes in this fragment
    }
}
