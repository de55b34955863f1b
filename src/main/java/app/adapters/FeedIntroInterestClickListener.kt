package app.adapters

import android.os.Bundle
import android.view.View
import app.databinding.ProfileHeaderBinding2
import app.sheets.LikesBottomSheet2
import app.touch.NetworkUtils
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem

/**
 * The interest link of an introduction post: its author ("check who is interested") sees the
 * interested people in the likes sheet; anyone else marks the post as interesting once
 * (feed/introduction/interest, through the view model's loadFeedVotes, which publishes
 * feedUsersResponse), and the answer's observer marks the post. (The shrunk build had merged this
 * listener into `app.response.DispatchingClickListener`; its case there names the view model's
 * calls markInterested and interestResponse, which stand here under the names the view model
 * gives them.)
 */
class FeedIntroInterestClickListener(
    private val binding: ProfileHeaderBinding2?,
    private val feedAdapter: FeedAdapter,
    private val feedsItem: FeedsItem
) : View.OnClickListener {

    override fun onClick(view: View) {
        val feedsFragment = feedAdapter.session
        if (binding?.thirdLabelText?.text.toString() == feedAdapter.mContext.getString(R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED)) {
            val likesBottomSheet = LikesBottomSheet2()
            likesBottomSheet.feedId = feedsItem.id.toString()
            likesBottomSheet.navigateResponse = feedsFragment.navigateResponse
            likesBottomSheet.arguments = Bundle()
            likesBottomSheet.show(feedsFragment.requireActivity().supportFragmentManager, LikesBottomSheet2.TAG)
        } else if (!feedsItem.isIntrested.toBoolean()) {
            SecurePrefs.getInstance(feedsFragment.requireContext())?.putInt("itemPosition", feedsItem.position ?: -1)
            val feedRequest = FeedRequest()
            feedRequest.feedId = feedsItem.id
            feedRequest.interested = true
            NetworkUtils.isNetworkConnected(feedsFragment.requireContext())
            feedsFragment.feedViewModel.loadFeedVotes(Request(Payload(feedRequest)))
            if (!feedsFragment.feedViewModel.feedUsersResponse.hasObservers()) {
                feedsFragment.feedViewModel.feedUsersResponse.observe(
                    feedsFragment.requireActivity(),
                    FeedIntroInterestObserver(feedsFragment)
                )
            }
        }
    }
}
