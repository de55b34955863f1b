package app.sheets

import androidx.lifecycle.Observer
import app.adapters.LikesAdapter
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.LikesResponse

/**
 * Who liked a post, page by page, in the likes sheet (feedLikesResponse): the first page builds
 * the list (an empty one closes the sheet), later pages are appended, and paging stops at the
 * last page. (The sheet created it as the merged `app.blockedusers.ResponseObserver(this)`, kind
 * 15; its body stands here on the sheet's fields.)
 */
class FeedLikesListObserver(private val sheet: LikesBottomSheet) : Observer<CommonResponse<LikesResponse>?> {

    override fun onChanged(value: CommonResponse<LikesResponse>?) {
        val response = value ?: return
        sheet.isLoadingPage = false
        if (response.error == null) {
            val listLikes = response.success?.data
            if (listLikes != null) {
                if (listLikes.totalPages != null) {
                    sheet.totalPages = listLikes.totalPages
                }
                if (sheet.likesAdapter == null) {
                    sheet.likedByItems = listLikes.likesList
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
                    sheet.likedByItems?.addAll(listLikes.likesList ?: emptyList())
                    sheet.likesAdapter?.likes?.addAll(sheet.likedByItems ?: ArrayList())
                    sheet.likesAdapter?.notifyDataSetChanged()
                }
                // The sheet's scroll listener asks for more pages while shouldRefresh holds.
                if (sheet.currentPage >= sheet.totalPages) {
                    sheet.shouldRefresh = false
                }
            }
        } else {
            AppUtils.showError(sheet.requireActivity(), response.error, response.error.message.toString())
        }
    }
}
