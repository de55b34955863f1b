/*
 * Replaces the host's selected tags with the list the filter sheet reports, clearing first so no
 * earlier tag remains.
 */
package app.exhibitor

import app.sheets.FilterBottomSheetFragment

class TagSelectionListener(private val host: DorteRexFragment) :
    FilterBottomSheetFragment.OnCategoryChangeListener {

    override fun onCategoriesChanged(tagSelectedList: ArrayList<String>): Unit {
        host.selectedTags.clear()
        host.selectedTags.addAll(tagSelectedList)
    }
}
