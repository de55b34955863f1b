package app.feeds2

import androidx.lifecycle.Observer
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.UserResponseVo

/**
 * The answer to marking an introduction post as interesting (kind 1, the one that
 * app.response.DispatchingClickListener's interest case observes with; not in the tree, written
 * from that case and the adapter's intro row, which reads isIntrested): the post at the stored
 * "itemPosition" shows as interesting.
 */
class FeedResponseObserver(
    private val feedsFragment: FeedsFragment,
    private val feedsItem: FeedsItem,
    private val kind: Int
) : Observer<CommonArrayResponse<UserResponseVo>?> {

    override fun onChanged(value: CommonArrayResponse<UserResponseVo>?) {
        val response = value ?: return
        if (response.error == null) {
            val position = SecurePrefs.getInstance(feedsFragment.requireContext())?.getInt("itemPosition", -1) ?: -1
            val items = feedsFragment.feedsListAdapter?.items ?: return
            if (position in items.indices) {
                items[position].isIntrested = "true"
                feedsFragment.feedsListAdapter?.notifyItemChanged(position)
            }
        } else {
            AppUtils.showError(feedsFragment.requireActivity(), response.error, response.error.message ?: "")
        }
    }
}
