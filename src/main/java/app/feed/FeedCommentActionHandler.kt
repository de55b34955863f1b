/*
 * Deletes a feed comment once loading finishes. It makes sure the shared SecurePrefs exists and
 * stores the comment's list position in it. It then sends a request holding the feed and comment
 * ids through the view model's API and hands the result to FeedUpdateConsumer with code 4, keeping
 * the subscription in the view model's disposables. Last, it attaches an observer on
 * editCommentResponse to the activity, at most once per activity.
 */
package app.feed


import android.content.Context
import app.callback.LoadingCallback
import util.addDisposable
import app.util2.SecurePrefs
import app.feed.observers.FeedUpdateConsumer
import app.viewstate.FeedRepository
import app.touch.NetworkUtils
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.dartmouthfest.R
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class FeedCommentActionHandler(
    val activity: FeedDetailActivity,
    val comment: CommentsItem,
    val position: Int
) : LoadingCallback {

    override fun onStarted() {
        // No initial action
    }

    override fun onFinished() {
        // Ensure SecurePrefs is initialized
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            SecurePrefs.instance?.let { instance ->
                instance.prefs = activity.getSharedPreferences(
                    "TORRITRA_APP_" + activity.getString(R.string.app_name) + "_" + Store.defaultEventType,
                    Context.MODE_PRIVATE
                )
            }
        }
        SecurePrefs.instance?.putInt("itemPosition", position)
        val request = Request(
            Payload(FeedRequest().apply {
                feedId = activity.feedsItem?.id
                commentId = comment.id
            })
        )
        val feedViewModel = activity.feedViewModel
        NetworkUtils.isNetworkConnected(activity)
        // Delete the comment and pass each result state to the view model
        addDisposable(
            // feed/comment/delete, under the service's name fetchCommentReplies
            feedViewModel.feedUseCase.api.fetchCommentReplies(request).c()
                .b<FeedRepository.AddCommentResult> { response -> FeedRepository.AddCommentResult.Success(response) }
                .d { error -> FeedRepository.AddCommentResult.Failure(error) }
                .e(FeedRepository.AddCommentResult.Idle)
                .h(Schedulers.io())
                .c(AndroidSchedulers.mainThread())
                .f(FeedUpdateConsumer(feedViewModel, 4)),
            feedViewModel.disposables
        )

        // The flag keeps a single FileActionObserver on editCommentResponse. Without it, each
        // deletion would add another observer and every response would be handled once more.
        if (!activity.isDeleteObserved) {
            activity.isDeleteObserved = true
            activity.feedViewModel
                .editCommentResponse
                .observe(activity, FileActionObserver(activity, position))
        }
    }
}
