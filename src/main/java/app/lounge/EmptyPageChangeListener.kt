/*
 * Implements every ViewPager page-change callback as an immediate return, so registering this
 * listener adds no reaction to paging.
 */
package app.lounge

import androidx.viewpager.widget.ViewPager

class EmptyPageChangeListener() : ViewPager.OnPageChangeListener{
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        return
    }

    override fun onPageSelected(position: Int) {
        return
    }

    override fun onPageScrollStateChanged(state: Int) {
        return

    }

}
