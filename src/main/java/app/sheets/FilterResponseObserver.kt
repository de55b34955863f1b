package app.sheets

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.IndustryListResponse

/**
 * The filter sheet's other replies: kind 0 a failed people-filter call (its error is shown),
 * kind 1 the interest list of the people tab (a non-empty list becomes the tab's selectable tags,
 * as app.blockedusers.ResponseObserver (kind 13) does for industries). Missing from the first commit; written from
 * its callers in FilterBottomSheetFragment.
 */
class FilterResponseObserver(private val filterSheet: FilterBottomSheetFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> AppUtils.showError(filterSheet.requireActivity(), value as com.torritra.models.error.Error?, "")
            else -> {
                val response = value as CommonResponse<*>?
                if (!(response?.success?.data as IndustryListResponse?)?.interests.isNullOrEmpty()) {
                    filterSheet.listKey = "INTERESTS_LIST"
                    filterSheet.updateSelectableTags((response?.success?.data as IndustryListResponse?)?.interests as ArrayList<IndustryItem>)
                }
            }
        }
    }
}
