package app.sheets

import androidx.lifecycle.Observer
import app.adapters.AttendeeListAdapter
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikedByItem

/**
 * The people interested in an introduction post, page by page, in their sheet (interestsResponse):
 * the first page builds the list (an empty one closes the sheet), later pages are appended, and
 * paging stops at the last page. (The sheet created it as the merged
 * `app.blockedusers.ResponseObserver(this)`, kind 14; its body stands here on the sheet's fields:
 * the in-flight guard isAttached, more pages while isInitialized, the list in AttendeeListAdapter.)
 */
class FeedInterestedPeopleObserver(private val sheet: LikesBottomSheet2) : Observer<CommonResponse<InterestsResponse>?> {

    override fun onChanged(value: CommonResponse<InterestsResponse>?) {
        val response = value ?: return
        sheet.isAttached = false
        if (response.error == null) {
            val interestsResponse = response.success?.data
            if (interestsResponse != null) {
                // A missing total counts as 0, which stops paging after this answer.
                sheet.totalPages = interestsResponse.totalPages ?: 0
                if (sheet.adapter == null) {
                    sheet.likedByItems = interestsResponse.interests
                    if (sheet.likedByItems.isNullOrEmpty()) {
                        sheet.bottomSheet.dismiss()
                    } else {
                        sheet.adapter = AttendeeListAdapter(sheet.requireContext(), sheet, sheet.navigateResponse)
                        sheet.layoutBottomSheetBinding.shimmerList.adapter = sheet.adapter
                        sheet.adapter?.likes?.addAll(sheet.likedByItems ?: ArrayList<LikedByItem>())
                    }
                } else {
                    // The adapter keeps every page; likedByItems holds only the latest one.
                    sheet.likedByItems?.clear()
                    sheet.likedByItems?.addAll(interestsResponse.interests ?: emptyList())
                    sheet.adapter?.likes?.addAll(sheet.likedByItems ?: ArrayList<LikedByItem>())
                    sheet.adapter?.notifyDataSetChanged()
                }
                if (sheet.currentPage >= sheet.totalPages) {
                    sheet.isInitialized = false
                }
            }
        } else {
            AppUtils.showError(sheet.requireActivity(), response.error, response.error.message.toString())
        }
    }
}
