/*
 * Handles values from a filter sheet's LiveData and branches on the constructor's type. Type 0
 * treats the value as an Error, hides the empty view of the selected page when that page is a
 * PeopleFilterFragment, and shows any non-null error. Any other type reads it as an industry list
 * response, empties the sheet's interest tags and refills them only when interests are present.
 */
package app.sheets

import android.view.View
import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.IndustryListResponse
import app.lounge.PeopleFilterFragment
import app.util2.AppUtils

class FilterSheetResponseObserver(
    val fragment: FilterBottomSheetFragment,
    val type: Int,
) : Observer<Any?> {


    override fun onChanged(obj: Any?) {
        when (type) {
            0 -> {
                val error = obj as Error?
                if (fragment.pageFragments[fragment.selectedTab].fragment is PeopleFilterFragment) {
                    (fragment.pageFragments[fragment.selectedTab].fragment as PeopleFilterFragment)
                        .setEmptyViewVisibility(View.GONE)
                }
                error?.let { AppUtils.showErrorMessage(fragment.requireActivity(), it, "", false) }
            }
            else -> {
                val tmpObj = obj as CommonResponse<IndustryListResponse>?
                fragment.interestTagList.clear()
                // When interests are null or empty, the tag list stays cleared and listKey keeps
                // its old value.
                if (!tmpObj?.success?.data?.interests.isNullOrEmpty()) {
                    fragment.listKey = "INTERESTS_LIST"
                    fragment.updateSelectableTags(tmpObj?.success?.data?.interests as ArrayList<IndustryItem>)
                }
            }
        }
    }

}
