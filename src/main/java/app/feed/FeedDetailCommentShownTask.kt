package app.feed

import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * Posted after a new comment is put at the top of the post's comments: scrolls the detail to the
 * comment list so the new comment shows. (The comment observer created it as
 * `app.dispatch.DelayedUpdateRunnable(activity)`, a class the tree lacks; its other callers hand
 * it other screens' bindings.)
 */
class FeedDetailCommentShownTask(private val activity: FeedDetailActivity) : Runnable {

    override fun run() {
        activity.binding?.scrollView?.smoothScrollTo(0, activity.binding?.shimmerList?.top ?: 0)
    }
}
