/*
 * Replaces the AgendaSessionFragment's selectedTrackIds with the newly chosen tags, clearing first
 * so deselected tags drop out.
 */
package app.lounge

import app.sheets.FilterBottomSheetFragment
import java.util.ArrayList

class TagSelectionListener(private val owner: AgendaSessionFragment) : FilterBottomSheetFragment.OnCategoryChangeListener {
        override fun onCategoriesChanged(tagSelectedList: ArrayList<String>) {
            owner.selectedTrackIds.clear()
            owner.selectedTrackIds.addAll(tagSelectedList)
        }
    }
