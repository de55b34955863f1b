/*
 * Handles clicks on FeedDetailActivity, with the action chosen by mode. Modes 0 and 1 open
 * LikesBottomSheet for the current feed, but only when it has at least one like. Any other mode
 * sends the typed comment: it logs an analytics event, hides the keyboard, wraps a FeedRequest in
 * Payload and Request, calls addComment when online, and attaches one FeedCommentObserver in mode
 * 1 to commentsItemResponse.
 */
package app.feed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.analytics.AnalyticsTracker
import app.sheets.LikesBottomSheet
import app.touch.NetworkUtils
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.ui.activity.feed.FeedDetailActivity
import org.json.JSONObject

class FeedDetailClickListener(private val activity: FeedDetailActivity,val mode: Int) : View.OnClickListener {
	override fun onClick(value: View?) {
        when (mode) {
            0, 1 -> {
                val likeCount = activity.feedsItem?.likeCount ?: 0
                // A null likeCount counts as 0, so no sheet opens; a null feed id is passed as an
                // empty string.
                if (likeCount > 0) {
                    val likeModal = LikesBottomSheet.newInstance(activity.feedsItem?.id ?: "", false, activity.navigateCallResponse)
                    likeModal.show(activity.supportFragmentManager, LikesBottomSheet.TAG)
                }
            } else -> {
                val comment = activity.binding?.inputCounter?.getText()

                // This check uses the raw text, so input of only spaces still logs the event and
                // hides the keyboard, then sends nothing once the trimmed check fails.
                if (!comment.isNullOrEmpty()) {
                    val eventsBundle = Bundle()
                    val eventData = JSONObject()
                    eventData.put("action", "comment")
                    eventData.put("post id",activity.feedsItem?.id)

                    // Logged before the network check, so the event is recorded even when no
                    // request goes out.
                    AnalyticsTracker(9).trackEvent(activity,
                            AnalyticsModeEnum.AMPLITUDE.toString(),
                            "enagage with post",
                            "FeedDetailActivity",
                            eventsBundle,eventData)

                    activity.binding?.root?.let {
                        val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                    val text = activity.binding?.inputCounter?.getText().toString().trim()

                    if (text.isNotEmpty()) {
                        val request = FeedRequest()
                        request.feedId = activity.feedsItem?.id
                        request.feedComment = text
                        val payload = Payload(request)
                        val addCommentRequest = Request(payload)
                        val feedViewModel = activity.feedViewModel
                        // Offline, addComment is skipped with no message here, yet the observer
                        // below is still attached.
                        if (NetworkUtils.isNetworkConnected(activity)) {
                            // Idle first, then the reply (feed/comment/add) or its failure, into
                            // commentsItemResponse.
                            feedViewModel.addComment(addCommentRequest)
                        }

                        // isObserving keeps to one mode-1 observer; without it each send would add
                        // another, and one reply would insert the comment and raise the count once
                        // per observer.
                        if (!activity.isObserving) {
                            activity.isObserving = true
                            val viewModel = activity.feedViewModel
                            viewModel.commentsItemResponse.observe(activity, FeedCommentObserver(activity, 1))
                        }
                    }
                }
            }
        }
	}
}
