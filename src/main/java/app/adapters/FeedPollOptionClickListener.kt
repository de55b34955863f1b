package app.adapters

import android.view.View
import app.feeds2.FeedActionObserver
import app.touch.NetworkUtils
import app.util2.SecurePrefs
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest

/**
 * An option of an open poll on the feed: votes for it (poll/vote, through the view model's
 * loadFeedInterests, which publishes feedVoteResponse), keeping the post's position as
 * "itemPosition" for the answer's observer, FeedActionObserver's vote case, which is attached
 * once. (The shrunk build's OptionClickListener is not in the tree; it is written from its caller
 * and the vote case of FeedActionObserver.)
 */
class FeedPollOptionClickListener(
    private val feedAdapter: FeedAdapter,
    private val position: Int,
    private val optionIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val feedsFragment = feedAdapter.session
        val feedsItem = feedAdapter.items[position]
        SecurePrefs.getInstance(feedsFragment.requireContext())?.putInt("itemPosition", position)
        val request = FeedRequest()
        request.feedId = feedsItem.id
        request.optionId = feedsItem.option?.get(optionIndex)?.id
        NetworkUtils.isNetworkConnected(feedsFragment.requireContext())
        feedsFragment.feedViewModel.loadFeedInterests(Request(Payload(request)))
        if (!feedsFragment.feedViewModel.feedVoteResponse.hasObservers()) {
            feedsFragment.feedViewModel.feedVoteResponse.observe(
                feedsFragment.requireActivity(),
                FeedActionObserver(feedsFragment, position, 0)
            )
        }
    }
}
