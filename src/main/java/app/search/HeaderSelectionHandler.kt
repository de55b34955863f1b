/*
 * Selecting a group label in the exhibitor list switches the search to that group's categories.
 * The handler works on the activity's state. It marks the matching option in secondRadioGroup with
 * a tinted tick and clears the others. It then rebuilds selectedCategories from the activity's
 * category groups and resets paging. Finally it swaps the visible layouts and starts a new search
 * with the current query.
 */
package app.search

import android.view.View
import android.widget.RadioButton
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.exhibitor.listeners.ExhibitorWrapperAdapter
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.search.SearchActivity
import theme.ThemeColors

/**
 * Handles user selection of a filter header category and updates UI accordingly.
 */
class HeaderSelectionHandler(private val activity: SearchActivity ) : ExhibitorWrapperAdapter.LabelClickListener {
    /**
     * Radio buttons match by exact equality of their text with the label. Children that are not
     * RadioButtons are left untouched.
     */
    override fun onLabelClick(header: String) {
        val count =  activity.binding.secondRadioGroup.childCount
        if(count>0){
            for(i in 0 until count) {
                val v: View = activity.binding.secondRadioGroup.getChildAt(i)
                if (v is RadioButton) {
                    if(v.text== header){
                        v.isChecked = true
                        v.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_tick, 0)
                        val compoundDrawables = v.compoundDrawables
                        // Only the end-position tick drawable was set just above, so the null
                        // check skips the other slots. Only the tick gets the accent tint.
                        for (i in compoundDrawables.indices) {
                            val compoundDrawable = compoundDrawables[i]
                            if (compoundDrawable != null) {
                                compoundDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ThemeColors.resolveColor(v.context, v.context.getString(R.string.ACCENT_COLOR)), BlendModeCompat.SRC_ATOP)
                            }
                        }
                    }
                    else{
                        v.isChecked = false
                        // Removing the drawable from every other button keeps at most one tick
                        // visible at a time.
                        v.setCompoundDrawablesWithIntrinsicBounds(0, 0,  0, 0)
                    }
                }
            }
        }
        // saves the data in temp object.
        activity.currentPage = 0
        // Setting currentPage to 0 makes SearchResultObserver treat the coming result as a first
        // page and replace the adapter rather than append to it.
        activity.isFilterApplied = false
        // The list is rebuilt from scratch. Every group whose label equals the header adds all its
        // category names, with no deduplication. For example, two groups both labelled "Food" with
        // names [a] and [a, b] give [a, a, b].
        activity.selectedCategories  = java.util.ArrayList()
        for (i in 0 until activity.categoryGroups.size){
            if(activity.categoryGroups[i].label==header) {
                if(activity.categoryGroups[i].categoryList!!.isNotEmpty()){
                    for (j in  activity.categoryGroups[i].categoryList!!.indices) {
                        activity.selectedCategories!!.add(activity.categoryGroups[i].categoryList!![j]!!.exhibitorCategoryName!!)
                    }
                }
            }
        }
        activity.binding.rootLayout.visibility = View.GONE
        activity.binding.eighthTabLayout.visibility = View.GONE
        // The group's booths show alone, as when its chip is chosen (SearchCategoryFilterListener).
        activity.binding.ninthTabLayout.visibility = View.VISIBLE
        activity.binding.headerLayout.visibility = View.VISIBLE
        activity.selectedHeader = header
        // The list is emptied before the search, so no earlier results remain while the new
        // request is pending.
        activity.exhibitorList = java.util.ArrayList()
        activity.searchExhibitors(activity.searchQuery, activity.selectedCategories!!)
    }
}
