package app.adapters

import androidx.lifecycle.Observer
import app.feeds2.FeedsFragment
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.feeds.UserResponseVo

/**
 * The answer to marking an introduction post as interesting: the post at the stored
 * "itemPosition" shows as interesting. (Its merged observer, FeedResponseObserver's kind 1, is not
 * in the tree; it is written from FeedIntroInterestClickListener and the adapter's intro row,
 * which reads isIntrested.)
 */
class FeedIntroInterestObserver(private val feedsFragment: FeedsFragment) : Observer<CommonArrayResponse<UserResponseVo>?> {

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
