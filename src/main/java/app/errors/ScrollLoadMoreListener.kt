/*
 * Asks a ContestListFragment for its next page once its scroll view reaches the very bottom. It
 * reads and writes the fragment's paging fields directly, and setting isRefreshing blocks further
 * loads for as long as that flag stays true.
 */
package app.errors

import android.view.View
import android.view.ViewTreeObserver
import contest.ui.ContestListFragment

/**
 * Loads the next page of a ContestListFragment (id 1) when its list reaches the end; the event
 * list's listener, id 0 in the shrunk build, is EventListScrollListener.
 */
internal class ScrollLoadMoreListener(private val id: Int,private val any: Any) : ViewTreeObserver.OnScrollChangedListener {

    constructor(fragment: ContestListFragment) : this(1, fragment)

    override fun onScrollChanged() {
        // The when has only an else branch, so every id, not just 1, casts any to
        // ContestListFragment.
        when (id) {
            else -> {
                val outerInstance = any as ContestListFragment
                // Zero means the last child's bottom equals height + scrollY, e.g. bottom 2400,
                // height 1600, scrollY 800; being one pixel short fails the test.
                if (outerInstance.binding?.scrollView!!.getChildAt(outerInstance.binding?.scrollView!!.childCount - 1).bottom - (outerInstance.binding?.scrollView?.height!! + outerInstance.binding?.scrollView!!.scrollY) == 0
                ) {
                    outerInstance.lastVisiblePosition = outerInstance.layoutManager!!.childCount
                    outerInstance.itemCount = outerInstance.layoutManager!!.itemCount

                    outerInstance.scrollOffset = outerInstance.layoutManager!!.findFirstCompletelyVisibleItemPosition()

                    // Example: 10 children laid out plus first fully visible position 30 gives 40,
                    // which is >= 40 items, so a load starts if shouldReload is true.
                    if (!outerInstance.isRefreshing && outerInstance.lastVisiblePosition + outerInstance.scrollOffset >= outerInstance.itemCount && outerInstance.shouldReload) {
                        if (!outerInstance.isRefreshing) {
                            outerInstance.isRefreshing = true
                            outerInstance.page++
                            outerInstance.binding?.loadingProgress?.visibility =
                                View.VISIBLE
                            val item = outerInstance.selectedContest!!
                            outerInstance.loadContestData(item)
                        }
                    }
                }
            }
        }
    }
}
