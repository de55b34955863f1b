package app.lounge

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView
import app.dispatch.ScrollViewHelper

/**
 * The Q&A tab's paging: once the list is scrolled down to its end, the next page is asked for
 * 500 ms later. (The shrunk build had merged this into [PaginationScrollHandler] as its scroll
 * listener.)
 */
class QnaScrollPager(private val fragment: QnaFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Measures against the last child; with no children nothing happens.
        v.getChildAt(v.childCount - 1) ?: return
        val childHeightFromEnd = ScrollViewHelper.getChildHeightFromEnd(v, 1)
        if (scrollY >= childHeightFromEnd - v.measuredHeight && scrollY > oldScrollY && scrollY > 0) {
            val manager = fragment.layoutManager ?: return
            fragment.visibleItemCount = manager.childCount
            fragment.totalItemCount = manager.itemCount
            val firstVisible = manager.findFirstVisibleItemPosition()
            // Loads only while not already loading and while more pages are expected.
            if (!fragment.isLoading && fragment.visibleItemCount + firstVisible >= fragment.totalItemCount && fragment.isFirstPage) {
                fragment.isLoading = true
                fragment.currentPage++
                fragment.binding.vsPost.root.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed(FragmentDeferredTask(fragment, 2), 500L)
            }
        }
    }
}
