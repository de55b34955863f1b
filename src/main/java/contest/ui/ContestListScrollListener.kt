/*
 * Loads the next page of comments when the user scrolls a ContestDetailFragment's nested scroll
 * view exactly to its bottom. It reads and updates the fragment's paging state (counts, isLoading,
 * page) before calling loadComments.
 */
package contest.ui

import android.view.View
import android.view.ViewTreeObserver

class ContestListScrollListener(val fragment: ContestDetailFragment) :
    ViewTreeObserver.OnScrollChangedListener {
    /**
     * The difference is zero only at the exact bottom: with a last child bottom of 2400, a view
     * height of 1800 and a scrollY of 600 it is 0.
     */
    override fun onScrollChanged() {
        //calculate last element and check last visible listview item
        val diff =
            (fragment.binding?.nestedScroll?.getChildAt(fragment.binding?.nestedScroll?.childCount!! - 1) as View).bottom -
                    ((fragment.binding?.nestedScroll?.height!!) + (fragment.binding?.nestedScroll?.scrollY!!))
        //load more if visible
        if (diff == 0) {
            fragment.visibleItemCount = fragment.layoutManager?.childCount!!
            fragment.totalItemCount = fragment.layoutManager?.itemCount!!
            if (!fragment.isLoading && fragment.visibleItemCount + fragment.layoutManager?.findFirstVisibleItemPosition()!! >= fragment.totalItemCount && fragment.canComment
            ) {
                if (!fragment.isLoading) {
                    fragment.isLoading = true
                    fragment.page++
                    fragment.loadComments()
                }
            }
        }
    }
}
