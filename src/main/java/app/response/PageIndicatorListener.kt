/*
 * Shows or hides the first and last indicator dots as the pager selects each page.
 */
package app.response

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.torritra.models.statecall.EventDataItem

class PageIndicatorListener(
    val firstDot: ImageView,
    val lastDot: ImageView,
    val items: List<EventDataItem>?
) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            firstDot.visibility = View.VISIBLE
            lastDot.visibility = View.GONE
        } else if (position == (items?.size ?: -1)) {
            firstDot.visibility = View.GONE
            lastDot.visibility = View.VISIBLE
        } else {
            firstDot.visibility = View.VISIBLE
            lastDot.visibility = View.VISIBLE
        }

    }
    override fun onPageScrollStateChanged(state: Int) {
    }
}
