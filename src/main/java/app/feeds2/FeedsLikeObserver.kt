package app.feeds2

import androidx.lifecycle.Observer
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedsItem

/**
 * The feed tab's answer to a like or unlike (FeedsFragment.likeFeed): the post at the position
 * likeFeed stored as "itemPosition" takes the server's like state and count, and the next like may
 * be sent. Attached once, with the first liked post; later likes find their post by the stored
 * position.
 */
class FeedsLikeObserver(val fragment: FeedsFragment, val feedsItem: FeedsItem, val type: Int) :
    Observer<CommonResponse<FeedLikeResponse>?> {

    override fun onChanged(value: CommonResponse<FeedLikeResponse>?) {
        val response = value ?: return
        fragment.likeInProgress = false
        if (response.error == null) {
            val position = SecurePrefs.getInstance(fragment.requireContext())?.getInt("itemPosition", feedsItem.position ?: 0) ?: 0
            val items = fragment.feedsListAdapter?.items ?: return
            if (position < items.size) {
                val like = response.success?.data
                items[position].isLiked = like?.isLike.equals("YES", true)
                items[position].likeCount = like?.count?.toIntOrNull() ?: items[position].likeCount
                fragment.feedsListAdapter?.notifyItemChanged(position)
            }
        } else {
            AppUtils.showError(fragment.requireActivity(), response.error, response.error?.message ?: "")
        }
    }
}
