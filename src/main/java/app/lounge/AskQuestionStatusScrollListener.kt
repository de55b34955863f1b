package app.lounge

import android.os.Handler
import android.os.Looper
import androidx.core.widget.NestedScrollView
import app.dispatch.ScrollViewHelper

/**
 * Paging of a moderated Q&A's status page (AskQuestionStatusFragment): near the bottom while
 * moving down, once the visible rows reach the loaded ones, the next page is asked for 500 ms
 * later; isLoadingMore, which the page's answer clears (CommentResponseObserver), keeps it to one
 * request at a time, and isFirstPage, cleared at the last page, ends it. Case 22 of the merged
 * app.listeners.ExhibitorResultMapper, as a class of its own (the merged class stays excluded);
 * the counts it kept on the page (listItemsTotal, listItemsShown), which the page lacks, are kept
 * here, and its reload, there a FragmentTaskRunnable 2 that the tree lacks, is the page's own
 * SessionSetupRunnable 2.
 */
class AskQuestionStatusScrollListener(private val fragment: AskQuestionStatusFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (v.getChildAt(v.childCount - 1) != null
            && (scrollY >= ScrollViewHelper.getChildHeightFromEnd(v, 1) - v.measuredHeight
                    && scrollY > oldScrollY && scrollY > 0)) {
            val linearLayoutManager = fragment.layoutManager
            if (linearLayoutManager != null) {
                val listItemsTotal = linearLayoutManager.childCount
                val listItemsShown = linearLayoutManager.itemCount
                val findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                if (!fragment.isLoadingMore && findFirstVisibleItemPosition + listItemsTotal >= listItemsShown && fragment.isFirstPage) {
                    fragment.isLoadingMore = true
                    fragment.currentPage++
                    Handler(Looper.getMainLooper()).postDelayed(SessionSetupRunnable(fragment, 2), 500)
                }
            }
        }
    }
}
