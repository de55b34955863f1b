/*
 * On filter reset, shows the footer only while tags remain or filters are selected, writes the
 * count into emptyText, then resets paging and reloads tables for the current isEvent value.
 */
package app.lounge

import android.view.View
import app.sheets.FilterBottomSheetFragment

class CountUpdateListener(val fragment: LoungeFragment) : FilterBottomSheetFragment.OnResetListener {
    override fun onReset() {
        fragment.apply {
            if (remainingTagIds.size>0 || filteredTagList.size>0) {
                fragmentLayoutBinding.footerLayout.visibility = View.VISIBLE
            }else{
                fragmentLayoutBinding.footerLayout.visibility = View.GONE

            }

            // selected filters add one to the count, however many there are
            val count= remainingTagIds.size + (if(filteredTagList.size>0) 1 else 0)
            // E.g. 2 remaining tags and 3 selected filters display 3.
            fragmentLayoutBinding.emptyText.setText(count.toString())
            // Paging fields and the table list are cleared before loadTables, so the reload starts
            // from page 1 with nothing left over.
            pageNum=1
            totalCount=0
            isPageEnded=false
            isLoading=false
            if (tables.isNotEmpty()){
                tables.clear()
            }
            fragment.loadTables(isEvent)
        }

    }

}
