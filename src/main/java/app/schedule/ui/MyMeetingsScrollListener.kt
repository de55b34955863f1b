package app.schedule.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView
import app.lounge.DeferredActionTask
import app.touch.NetworkUtils
import app.dispatch.ScrollViewHelper

/**
 * Scrolling to the end of the my-schedule meetings tab loads the next page after a short delay,
 * until the last page (the load is case 4 of app.lounge.DeferredActionTask). The
 * MyScheduleMeetingsFragment case (kind 28) of app/dispatch/TaggedCallback.
 */
class MyMeetingsScrollListener(val target: MyScheduleMeetingsFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val it = target
        if (v.getChildAt(v.childCount - 1) != null) {
            if (scrollY >= ScrollViewHelper.getChildHeightFromEnd(v, 1) - v.measuredHeight && scrollY > oldScrollY) {
                // Loading stops for good once the last page is reached.
                if (!it.isLastPage) {
                    if (NetworkUtils.isNetworkConnected(it.context)) {
                        if (!it.isLoading) {
                            it.isLoading = true
                            it.fragmentMyScheduleMeetingsBinding.loadingState.container.visibility = View.VISIBLE
                            Handler(Looper.getMainLooper()).postDelayed(DeferredActionTask(it), 500)
                        }
                    }
                }
            }
        }
    }
}
