package app.comments

import androidx.lifecycle.Observer
import app.adapters.LikesAdapter
import app.sheets.LikesBottomSheet
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestFeedLikesResponse

/**
 * Who liked a contest entry or a comment on one, page by page, in the likes sheet
 * (contestFeedLikesResponse, which both lists share): the first page builds the list (an empty one
 * closes the sheet), later pages are appended, and paging stops at the last page. (Written from
 * the merged `app.response.ResponseObserver2`'s case for the sheet, kind 15, on the sheet's
 * fields; the sheet used that class for the entry's likes and this one for a comment's.)
 */
class CommentLikesObserver(private val sheet: LikesBottomSheet) : Observer<CommonResponse<ContestFeedLikesResponse>?> {

    override fun onChanged(value: CommonResponse<ContestFeedLikesResponse>?) {
        val response = value ?: return
        sheet.isLoadingPage = false
        if (response.error == null) {
            val likesResponse = response.success?.data
            if (likesResponse != null) {
                if (likesResponse.totalPages != null) {
                    sheet.totalPages = likesResponse.totalPages
                }
                if (sheet.likesAdapter == null) {
                    sheet.likedByItems = likesResponse.likesList
                    if (sheet.likedByItems.isNullOrEmpty()) {
                        sheet.bottomSheet.dismiss()
                    } else {
                        sheet.likesAdapter = LikesAdapter(
                            sheet.requireActivity(), sheet.requireContext(), sheet, sheet.navigateResponse
                        )
                        sheet.binding.shimmerList.adapter = sheet.likesAdapter
                        sheet.likesAdapter?.likes?.addAll(sheet.likedByItems ?: ArrayList())
                    }
                } else {
                    sheet.likedByItems?.clear()
                    sheet.likedByItems?.addAll(likesResponse.likesList ?: emptyList())
                    sheet.likesAdapter?.likes?.addAll(sheet.likedByItems ?: ArrayList())
                    sheet.likesAdapter?.notifyDataSetChanged()
                }
                if (sheet.currentPage >= sheet.totalPages) {
                    sheet.shouldRefresh = false
                }
            }
        } else {
            AppUtils.showError(sheet.requireActivity(), response.error, response.error.message.toString())
        }
    }
}
