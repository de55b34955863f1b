/*
 * Handles clicks on the contest detail screen by acting on the owning ContestDetailFragment's
 * state. Mode 0 logs a like engagement event and opens a LikesBottomSheet for the post. Any other
 * mode hides the keyboard, logs a comment engagement event and sends the trimmed comment as a
 * FeedRequest through the feed view model. On the first comment it also starts observing
 * contestCommentResponse.
 */
package contest.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import app.analytics.AnalyticsTracker
import app.feed.observers.FeedLoadConsumer
import app.sheets.LikesBottomSheet
import util.addDisposable
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * FeedClickListener: Click handler for the contest detail screen.
 *
 * Mode 0 opens the likes sheet of the post, any other mode posts the typed comment.
 */
internal class FeedClickListener(
    private val fragment: ContestDetailFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {

        when (mode) {
            0 -> { // like count
                fragment.apply {
                    // The likes sheet opens only when the post has at least one like; with zero
                    // likes the click does nothing.
                    if (contestItem?.likes!! > 0) {
                        val bundle = Bundle()
                        val params = JSONObject()
                        params.put("action", "like")
                        params.put("post id", contestItem?.id)
                        // The same event name is logged for likes and comments; only the action
                        // value in params tells them apart.
                        AnalyticsTracker(9).trackEvent(requireActivity(), AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", ContestDetailFragment::class.java.getSimpleName(), bundle, params)
                        val likesSheet = LikesBottomSheet.newInstance(
                            contestItem?.id!!,
                            true,
                            navigateResponse
                        )
                        // When fragmentManager is null, the sheet is created but never shown.
                        fragmentManager?.let { fragmentManager ->
                            likesSheet.show(fragmentManager, LikesBottomSheet.TAG)
                        }
                    }
                }
            }

            else -> { // add comment
                fragment.apply {
                    // Any view attached to the window supplies the window token, so the profile
                    // image is used to close the keyboard before the comment is read.
                    binding?.profileImage?.let { profileImage ->
                        val imm = profileImage.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(profileImage.windowToken, 0)
                    }
                    val replyText = binding?.commentInput?.getText().toString().trim().toString()
                    // Trimming first means whitespace-only input such as "   " becomes empty and
                    // sends nothing.
                    if (replyText.length > 0) {
                        val bundle = Bundle()
                        val params = JSONObject()
                        params.put("action", "comment")
                        params.put("post id", contestItem?.id)
                        AnalyticsTracker(9).trackEvent(requireActivity(), AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", ContestDetailFragment::class.java.getSimpleName(), bundle, params)

                        // The input is read and trimmed again here, giving the same text that
                        // passed the length check.
                        val comment = binding?.commentInput?.getText().toString().trim().toString()
                        val feedRequest = FeedRequest()
                        feedRequest.feedId = contestItem?.id
                        feedRequest.feedComment = comment
                        val payload = Payload(feedRequest)
                        val request = Request(payload)
                        val model = getFeedViewModel()
                        // The comment result goes to FeedLoadConsumer with mode 2, and the
                        // subscription joins the view model's disposables.
                        addDisposable(
                            model.feedUseCase.loadFeeds(request)
                                .h(Schedulers.io())
                                .c(AndroidSchedulers.mainThread())
                                .f(FeedLoadConsumer(model, 2)),
                            model.disposables
                        )

                        // The isFirstLoad flag limits this to one ContestDetailResponseObserver
                        // registration; later comments reuse that observer instead of stacking new
                        // ones.
                        if (!isFirstLoad) {
                            isFirstLoad = true
                            getFeedViewModel().contestCommentResponse.observe(
                                viewLifecycleOwner,
                                ContestDetailResponseObserver(this, 1)
                            )
                        }
                    }
                }
            }
        }
    }
}
