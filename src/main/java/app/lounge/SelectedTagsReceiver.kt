/*
 * Replaces the lounge's remainingTagIds with the list the filter sheet reports whenever categories
 * change.
 */
package app.lounge

import app.sheets.FilterBottomSheetFragment

class SelectedTagsReceiver(
    private val owner: LoungeFragment
) : FilterBottomSheetFragment.OnCategoryChangeListener {

    override fun onCategoriesChanged(tagSelectedList: ArrayList<String>) {

        owner.remainingTagIds.clear()
        owner.remainingTagIds.addAll(tagSelectedList)
    }
}
