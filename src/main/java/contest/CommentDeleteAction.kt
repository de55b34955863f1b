package contest

import app.callback.LoadingCallback
import app.feed.observers.FeedEventConsumer
import app.util2.SecurePrefs
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest
import contest.ui.ContestDetailFragment
import util.addDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The confirmation of deleting one's comment under a contest entry (onboarding.CaptureClickListener,
 * kind 1, sets it on the yes/no sheet): on confirm it asks for the comment's removal
 * (contests/feed-comment/delete) through the feed view model, whose contestCommentReplyResponse
 * (FeedEventConsumer 3) the screen's FileActionObserver hears.
 */
class CommentDeleteAction(
    private val fragment: ContestDetailFragment,
    private val item: ResponseContestItem,
    private val position: Int
) : LoadingCallback {

    override fun onStarted() {}

    override fun onFinished() {
        SecurePrefs.getInstance(fragment.requireContext())?.putInt("itemPosition", position)
        val request = Request(
            Payload(FeedRequest().apply {
                feedId = item.feedId
                commentId = item.id
            })
        )
        val model = fragment.getFeedViewModel()
        addDisposable(
            model.feedUseCase.deleteContestComment(request).h(Schedulers.io()).c(AndroidSchedulers.mainThread()).f(FeedEventConsumer(model, 3)),
            model.disposables
        )
    }
}
