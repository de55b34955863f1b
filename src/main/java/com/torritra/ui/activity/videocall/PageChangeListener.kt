/*
 * Implements ViewPager.OnPageChangeListener with all three callbacks empty, so page scrolls and
 * selections trigger nothing.
 */
package com.torritra.ui.activity.videocall

import androidx.viewpager.widget.ViewPager

class PageChangeListener() : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
