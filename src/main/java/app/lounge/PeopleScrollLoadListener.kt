package app.lounge

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView
import app.dispatch.ScrollViewHelper
import app.touch.NetworkUtils

/**
 * The attendees tab's endless scroll: at the bottom, while more pages remain (isRefreshing false)
 * and none is loading (hasMore false), the bottom loader shows and the next page loads 500 ms
 * later. (The merged `app.dispatch.TaggedCallback` case 17, kept apart; the case named another
 * screen's loader and load call, the tab's are its bottom loader row and loadAttendees.)
 */
class PeopleScrollLoadListener(private val fragment: PeopleDelegateFragment) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (v.getChildAt(v.childCount - 1) != null) {
            if (scrollY >= ScrollViewHelper.getChildHeightFromEnd(v, 1) - v.measuredHeight && scrollY > oldScrollY) {
                if (!fragment.isRefreshing) {
                    if (NetworkUtils.isNetworkConnected(fragment.baseContext)) {
                        // The flag is set before the delayed call is posted, so repeated scroll
                        // events during the 500 ms delay do not queue further requests.
                        if (!fragment.hasMore) {
                            fragment.hasMore = true
                            fragment.fragmentLayoutBinding.trackShimmer.visibility = View.VISIBLE
                            Handler(Looper.getMainLooper()).postDelayed({
                                fragment.loadAttendees(false)
                            }, 500)
                        }
                    }
                }
            }
        }
    }
}
