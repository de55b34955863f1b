package contest.ui

import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches scrolling of the detail screen's nested scroll view and asks the fragment for the next
 * page of comments once the bottom is reached.
 */
class ContestListScrollListener(val fragment: ContestDetailFragment) :
    ViewTreeObserver.OnScrollChangedListener {
    /**
     * Throws if the binding or the scroll view is gone, since every null is forced with !!.
     */
    override fun onScrollChanged() {
        //calculate last element and check last visible listview item
        val diff =
            (fragment.binding?.nestedScroll?.getChildAt(fragment.binding?.nestedScroll?.childCount!! - 1) as View).bottom -
                    ((fragment.binding?.nestedScroll?.height!!) + (fragment.binding?.nestedScroll?.scrollY!!))
        //load more if visible
        if (diff == 0) {
            // The single-letter layout manager calls are used as they stand; their results feed
            // the end-of-list test below.
            fragment.visibleItemCount = fragment.layoutManager?.J()!!
            fragment.totalItemCount = fragment.layoutManager?.T()!!
            if (!fragment.isLoading && fragment.visibleItemCount + fragment.layoutManager?.i1()!! >= fragment.totalItemCount && fragment.canComment
            ) {
                // Repeats the isLoading test so that page is bumped at most once before
                // loadComments runs.
                if (!fragment.isLoading) {
                    fragment.isLoading = true
                    fragment.page++
                    fragment.loadComments()
                }
            }
        }
    }
}
