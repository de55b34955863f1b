package app.sheets

import android.view.View
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.EntryContestResponse
import contest.ContestFeedAdapter

/**
 * The user's own entries in the contest's info sheet (a page of contests/entry/list, type MY):
 * the first page shows the entries' section, each page replaces the rows. Split out of the merged
 * ResponseObserver (app/blockedusers), kind 10.
 */
class ContestInfoEntriesObserver(private val fragment: ContestInfoBottomSheet) :
    Observer<CommonResponse<EntryContestResponse>?> {

    override fun onChanged(value: CommonResponse<EntryContestResponse>?) {
        val response = value ?: return
        if (response.error == null) {
            val userEntryList = response.success?.data?.list
            if (fragment.page == 0 && !userEntryList.isNullOrEmpty()) {
                fragment.layoutBottomSheetBinding.scheduleLayout.visibility = View.VISIBLE
            }
            // The first response creates the adapter; later ones replace the rows.
            if (fragment.adapter == null) {
                fragment.adapter = ContestFeedAdapter(
                    fragment.requireActivity(), fragment.requireContext(), fragment.listener,
                    fragment,
                    ContestInfoBottomSheet::class.java.simpleName
                )
                fragment.layoutBottomSheetBinding.shimmerList.adapter = fragment.adapter
            } else {
                fragment.contestItems.clear()
                fragment.adapter?.feedItems?.clear()
            }
            fragment.contestItems.addAll(userEntryList ?: arrayListOf())
            fragment.adapter?.addFeedItems(fragment.contestItems)
            fragment.adapter?.notifyDataSetChanged()
        } else {
            AppUtils.showError(fragment.requireActivity(), response.error, response.error?.message.toString())
        }
    }
}
