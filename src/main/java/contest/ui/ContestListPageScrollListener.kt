package contest.ui

import android.view.View
import android.view.ViewTreeObserver

/**
 * The contest grid's paging (ContestListFragment2): when its scroll view reaches the bottom and no
 * page is loading, the next page is asked for. (The shrunk build had merged this listener into
 * `app.feed.LoadMoreScrollListener` as its last kind, which read the list's members under other
 * names: its scroll view, visible count and loading flag are the list's scrollContainer,
 * visibleItemCount and isLoading.)
 */
class ContestListPageScrollListener(private val fragment: ContestListFragment2) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val scrollView = fragment.fragmentLayoutBinding.scrollContainer
        val childAt: View = scrollView.getChildAt(scrollView.childCount - 1)
        if (childAt.bottom - (scrollView.height + scrollView.scrollY) == 0) {
            fragment.visibleItemCount = fragment.gridLayoutManager?.childCount!!
            fragment.totalItemCount = fragment.gridLayoutManager?.itemCount!!
            val firstVisible = fragment.gridLayoutManager?.findFirstVisibleItemPosition()!!
            // isLoading is the in-flight guard and is set before loadContests.
            if (!fragment.isLoading && firstVisible + fragment.visibleItemCount >= fragment.totalItemCount) {
                fragment.isLoading = true
                fragment.page++
                fragment.loadContests()
            }
        }
    }
}
