package app.feed

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * The answer to deleting a comment on a post's detail (editCommentResponse): the comment leaves
 * the list, the post counts one comment less, and the server's message shows; an error shows its
 * message. (FeedCommentActionHandler created it as `app.sheets.ScrollChangeListener(activity,
 * position)`, a name the tree gives only to the contest sheet's scroll listener; this is the
 * answer's handling on the screen's fields.)
 */
class FeedCommentDeletedObserver(
    private val activity: FeedDetailActivity,
    private val position: Int
) : Observer<CommonResponse<CommentsItem>> {

    override fun onChanged(value: CommonResponse<CommentsItem>) {
        if (value.error == null) {
            val comments = activity.commentsAdapter?.comments
            if (comments != null && position < comments.size) {
                comments.removeAt(position)
                activity.commentsAdapter?.notifyDataSetChanged()
            }
            activity.feedsItem?.commentCount = (activity.feedsItem?.commentCount ?: 1) - 1
            activity.feedsItem?.let { activity.bindFeedByType(it) }
            AppUtils.showError(activity, null, value.success?.message.toString())
        } else {
            AppUtils.showError(activity, value.error, value.error?.message.toString())
        }
    }
}
