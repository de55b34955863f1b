package app.lounge

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView
import app.dispatch.ScrollViewHelper
import app.touch.NetworkUtils

/**
 * The rooms list's paging (from app.dispatch.PollCountConsumer, kind 17): scrolling down to the
 * end, with no page loading and none pending, shows the loader and loads the next page after
 * 500 ms (ViewRunnable, mode 1).
 */
class RoomsNextPageScrollListener(private val roomsFragment: RoomsFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        println("Scrolling event")
        if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null && scrollY >= ScrollViewHelper.getChildHeightFromEnd(nestedScrollView, 1) - nestedScrollView.measuredHeight && scrollY > oldScrollY) {
            if (!roomsFragment.isLoading && NetworkUtils.isNetworkConnected(roomsFragment.context) && !roomsFragment.resetPending) {
                roomsFragment.resetPending = true
                roomsFragment.getBinding.leftPanel.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed(ViewRunnable(roomsFragment, 1), 500L)
            }
        }
    }
}
