/*
 * Replaces the host's selected categories with the list the filter sheet reports, clearing first
 * so earlier choices never remain.
 */
package app.exhibitor

import app.sheets.FilterBottomSheetFragment

class CategorySelectionListener(private val host: DorteRexFragment) :
    FilterBottomSheetFragment.OnInterestChangeListener {

    override fun onInterestsChanged(categorySelectedList: ArrayList<String>): Unit {
        host.selectedCategories.clear()
        host.selectedCategories.addAll(categorySelectedList)
    }
}
