package app.feed

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.ui.activity.feed.FeedDetailActivity
import org.json.JSONObject

/**
 * A poll option on the post's detail: votes for it (poll/vote) when the event allows voting, and
 * the vote's answer (feedVoteResponse, FeedResponseCallback's vote case) redraws the poll. (The
 * shrunk build had merged this into `app.feed.ClickHandler`, kind 0; its body names the view
 * model's poll/vote call votePoll and its answer feedResponse, which stand here under the names
 * the view model gives them.)
 */
class FeedDetailPollOptionClickListener(
    private val activity: FeedDetailActivity,
    private val item: FeedsItem,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (activity.navigateCallResponse?.communityFunctionality?.vote == "YES") {
            val bundle = Bundle()
            val eventProperties = JSONObject()
            eventProperties.put("action", "poll option")
            eventProperties.put("post id", item.id)
            AnalyticsTracker(9).track(activity,
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "enagage with post",
                "FeedDetailActivity",
                bundle, eventProperties
            )
            // index is the option's place within the post.
            val optionId = item.option?.get(index)?.id.toString()

            val feedRequest = FeedRequest()
            feedRequest.feedId = item.id
            feedRequest.optionId = optionId
            feedRequest.pollType = item.pollType
            activity.feedViewModel.loadFeedInterests(Request(Payload(feedRequest)))
            if (!activity.isVoteObserved) {
                activity.isVoteObserved = true
                activity.feedViewModel.feedVoteResponse.observe(activity, FeedResponseCallback(item, activity, 2))
            }
        }
    }
}
