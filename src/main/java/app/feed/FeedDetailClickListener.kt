package app.feed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.analytics.AnalyticsTracker
import app.feed.observers.FeedUpdateConsumer
import app.rx.addTo
import app.sheets.LikesBottomSheet
import app.touch.NetworkUtils
import app.viewstate.AddCommentErrorMapper
import app.viewstate.AddCommentResultMapper
import app.viewstate.FeedRepository
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.ui.activity.feed.FeedDetailActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class FeedDetailClickListener(private val activity: FeedDetailActivity,val mode: Int) : View.OnClickListener {
	override fun onClick(value: View?) {
        when (mode) {
            0, 1 -> {
                // Mode 0 and 1 open the likes sheet; any other mode submits a comment.
                val likeCount = activity.feedItem?.likeCount ?: 0
                // The likes sheet is opened only when there is at least one like.
                if (likeCount > 0) {
                    val likeModal = LikesBottomSheet.newInstance(activity.feedItem?.id, false, activity.navigateResponse)
                    likeModal.show(activity.supportFragmentManager, LikesBottomSheet.TAG)
                }
            } else -> {
                val comment = activity.binding?.inputCounter?.text

                // This check uses the raw text; the trimmed check further down still blocks
                // whitespace-only comments.
                if (!comment.isNullOrEmpty()) {
                    val eventsBundle = Bundle()
                    val eventData = JSONObject()
                    eventData.put("action", "comment")
                    eventData.put("post id",activity.feedItem?.id)

                    AnalyticsTracker(9).trackEvent(activity,
                            AnalyticsModeEnum.AMPLITUDE.toString(),
                            "enagage with post",
                            "FeedDetailActivity",
                            eventsBundle,eventData)

                    activity.binding?.rootLayout?.let {
                        val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // The keyboard is hidden even when the trimmed text turns out empty and
                        // nothing is sent.
                        imm.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                    val text = activity.binding?.inputCounter?.text.toString().trim()

                    if (text.isNotEmpty()) {
                        val request = FeedRequest()
                        request.feedId = activity.feedItem?.id
                        request.feedComment = text
                        val payload = Payload(request)
                        val addCommentRequest = Request(payload)
                        val feedViewModel = activity.getFeedViewModel()
                        NetworkUtils.isNetworkConnected(activity)
                        val feedRepository = feedViewModel.feedRepository
                        // Errors are mapped into a result instead of ending the stream, and Idle
                        // is emitted first, before the network reply.
                        feedRepository.feedApi.addComment(addCommentRequest).toObservable()
                            .map(AddCommentResultMapper)
                            .onErrorReturn(AddCommentErrorMapper)
                            .startWith(FeedRepository.AddCommentResult.Idle)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                FeedUpdateConsumer(
                                    feedViewModel,
                                    2
                                )
                            )
                            .addTo(feedViewModel.disposables)

                        // The observer is added once per activity; without this flag every comment
                        // would add another observer and handle each result repeatedly.
                        if (!activity.isObserving) {
                            activity.isObserving = true
                            val viewModel = activity.getFeedViewModel()
                            viewModel.commentsItemResponse.observe(activity, FeedDetailObserver2(activity, 1))
                        }
                    }
                }
            }
        }
	}
}
