package app.errors

import android.view.View
import android.view.ViewTreeObserver
import com.torritra.ui.activity.event_list.EventListActivity
import contest.ui.ContestListFragment

/**
 * One scroll listener serving two owners: id 0 means an EventListActivity, any other id a
 * ContestListFragment.
 */
internal class ScrollLoadMoreListener(private val id: Int,private val any: Any) : ViewTreeObserver.OnScrollChangedListener {

    constructor(activity: EventListActivity) : this(0, activity)
    constructor(fragment: ContestListFragment) : this(1, fragment)

    override fun onScrollChanged() {
        when (id) {
            0 -> {
                val outerInstance = any as EventListActivity
                val nestedScrollView = outerInstance.binding.nsScroll
                // Zero means the last child's bottom equals the viewport bottom, so the view is
                // scrolled exactly to its end; for example bottom 2000, height 800 and scrollY
                // 1200 give 0.
                if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1).bottom - (outerInstance.binding.nsScroll.height + outerInstance.binding.nsScroll.scrollY) == 0) {
                    outerInstance.visibleItemCount = outerInstance.linearLayoutManager?.childCount ?: 0
                    outerInstance.totalItemCount = outerInstance.linearLayoutManager?.itemCount ?: 0
                    val firstVisiblePosition = outerInstance.linearLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
                    // Pages only when nothing is loading, the visible window reaches the end of
                    // the loaded items and more can be loaded.
                    if (!outerInstance.isLoading && firstVisiblePosition + outerInstance.visibleItemCount >= outerInstance.totalItemCount && outerInstance.shouldReload) {
                        if (!outerInstance.isLoading) {
                            // The flag is set before the page bump and load so repeated scroll
                            // callbacks at the bottom do not start a second load.
                            outerInstance.isLoading = true
                            outerInstance.currentPage++
                            outerInstance.loadEvents(outerInstance.selectedEventType, false)
                        }
                    }
                }
            }
            else -> {
                val outerInstance = any as ContestListFragment
                // Same bottom test as the activity branch; the non-null assertions throw if the
                // binding has been cleared.
                if (outerInstance.binding?.scrollView!!.getChildAt(outerInstance.binding?.scrollView!!.childCount - 1).bottom - (outerInstance.binding?.scrollView?.height!! + outerInstance.binding?.scrollView!!.scrollY) == 0
                ) {
                    outerInstance.lastVisiblePosition = outerInstance.layoutManager!!.childCount
                    outerInstance.itemCount = outerInstance.layoutManager!!.itemCount

                    outerInstance.scrollOffset = outerInstance.layoutManager!!.findFirstCompletelyVisibleItemPosition()

                    if (!outerInstance.isRefreshing && outerInstance.lastVisiblePosition + outerInstance.scrollOffset >= outerInstance.itemCount && outerInstance.shouldReload) {
                        if (!outerInstance.isRefreshing) {
                            // Marks refreshing first so further scroll events skip this block
                            // until the load resets it.
                            outerInstance.isRefreshing = true
                            outerInstance.page++
                            outerInstance.binding?.loadingProgress?.visibility =
                                View.VISIBLE
                            // Throws if no contest is selected when the end is reached.
                            val item = outerInstance.selectedContest!!
                            outerInstance.loadContestData(item)
                        }
                    }
                }
            }
        }
    }
}
