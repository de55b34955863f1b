package app.errors

import android.view.ViewTreeObserver
import com.torritra.ui.activity.event_list.EventListActivity

/**
 * Loads the next page of the event list when its scroll view reaches the end. (The shrunk build
 * had merged this listener into ScrollLoadMoreListener as its id 0.)
 */
internal class EventListScrollListener(private val outerInstance: EventListActivity) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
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
}
