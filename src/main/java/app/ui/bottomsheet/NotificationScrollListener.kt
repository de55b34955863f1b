package app.ui.bottomsheet

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView
import app.dispatch.ScrollViewHelper
import app.sheets.DeferredAction
import app.touch.NetworkUtils

/**
 * The notifications sheet's paging (from app.dispatch.TaggedCallback, its NotificationBottomSheet
 * kind): scrolling down to the end, with pages left and none loading, shows the bottom loader and
 * loads the next page after 500 ms (app.sheets.DeferredAction, kind 14).
 */
class NotificationScrollListener(private val sheet: NotificationBottomSheet) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (v.getChildAt(v.getChildCount() - 1) != null) {
            if (scrollY >= ScrollViewHelper.getChildHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY) {
                //code to fetch more data for endless scrolling
                if (!sheet.reachedEnd) {
                    if (NetworkUtils.isNetworkConnected(sheet.contextWrapper)) {
                        if (!sheet.isLoading) {
                            sheet.isLoading = true
                            sheet.layoutBottomSheetBinding.rlAttendees.setVisibility(View.VISIBLE)
                            Handler(Looper.getMainLooper()).postDelayed(DeferredAction(sheet), 500)
                        }
                    }
                }
            }
        }
    }
}
