/*
 * A ViewPager page-change listener whose three callbacks do nothing, for places that need a
 * listener but no reaction.
 */
package app.lounge

import androidx.viewpager.widget.ViewPager

class EmptyPageChangeListener2 : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
