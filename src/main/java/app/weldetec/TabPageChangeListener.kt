/*
 * Listens for pager page changes but does nothing on any of the three events.
 */
package app.weldetec

import androidx.viewpager.widget.ViewPager

class TabPageChangeListener : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
