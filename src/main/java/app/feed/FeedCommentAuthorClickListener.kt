package app.feed

import android.view.View
import app.adapters.CommentsAdapter
import com.torritra.models.feeds.CommentsItem
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * A commenter's picture on a post's detail: opens their profile sheet. (The comments adapter
 * created it as `com.google.android.exoplayer2.ui.l_2(adapter, comment)`, one of the app's click
 * handlers its build moved under a library name; the tree's l_2 is another of them, the poll
 * option add button.)
 */
class FeedCommentAuthorClickListener(
    private val adapter: CommentsAdapter,
    private val comment: CommentsItem
) : View.OnClickListener {

    override fun onClick(view: View?) {
        (adapter.context as FeedDetailActivity).showAttendeeDialog(comment.user?.id)
    }
}
