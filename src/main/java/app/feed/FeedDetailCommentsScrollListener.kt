package app.feed

import android.view.View
import android.view.ViewTreeObserver
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * Loads the next page of a post's comments when the detail is scrolled to its bottom and the last
 * comment is on screen. (The shrunk build had merged this into `app.feed.LoadMoreScrollListener`,
 * kind 0; its body stands here on the screen's fields: the page in currentPage, the in-flight
 * guard in isRefreshing, hasMore cleared on the last page.)
 */
class FeedDetailCommentsScrollListener(private val activity: FeedDetailActivity) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val scrollView = activity.binding!!.scrollView
        val childAt: View = scrollView.getChildAt(scrollView.childCount - 1)
        // Exactly at the bottom: the last child's bottom edge equals the height plus scrollY.
        if (childAt.bottom - (scrollView.height + scrollView.scrollY) == 0) {
            val visibleItemCount = activity.layoutManager?.childCount ?: 0
            val totalItemCount = activity.layoutManager?.itemCount ?: 0
            val pastVisibleItems = activity.layoutManager?.findFirstVisibleItemPosition() ?: 0
            if (!activity.isRefreshing && visibleItemCount + pastVisibleItems >= totalItemCount) {
                if (activity.hasMore && !activity.isRefreshing) {
                    activity.isRefreshing = true
                    activity.currentPage++
                    activity.feedsItem?.let { activity.loadComments(it) }
                }
            }
        }
    }
}
