package app.sheets

import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.IndustryListResponse

/**
 * The industry list of the filter sheet's people tab: a non-empty list becomes the tab's
 * selectable tags. Kind 13 of the merged app.blockedusers.ResponseObserver, as a class of its
 * own (the merged class stays excluded; its names for the sheet's members are the sheet's
 * listKey and updateSelectableTags).
 */
class FilterIndustryListObserver(private val filterSheet: FilterBottomSheetFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val response = value as CommonResponse<*>?
        if (!(response?.success?.data as IndustryListResponse?)?.industry.isNullOrEmpty()) {
            filterSheet.listKey = "INDUSTRY_LIST"
            // This cast throws if the industry list isn't an ArrayList.
            filterSheet.updateSelectableTags((response?.success?.data as IndustryListResponse?)?.industry as ArrayList<IndustryItem>)
        }
    }
}
