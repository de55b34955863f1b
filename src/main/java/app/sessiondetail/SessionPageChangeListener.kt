/*
 * Raises the session content pager's offscreen page limit as pages are selected, so more
 * neighbouring pages stay created.
 */
package app.sessiondetail

import androidx.viewpager.widget.ViewPager
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionPageChangeListener(private val activity: SessionDetailActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageSelected(position: Int) {
        // The last page is skipped: with 5 pages, selecting 2 sets the limit to 3, and selecting 4
        // changes nothing.
        if (position + 1 != activity.binding.appBarBinding.contentPager.adapter!!.count) {
            activity.binding.appBarBinding.contentPager.setOffscreenPageLimit(position + 1)
        }
    }
}
