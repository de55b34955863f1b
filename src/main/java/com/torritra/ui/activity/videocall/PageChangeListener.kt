package com.torritra.ui.activity.videocall

import androidx.viewpager.widget.ViewPager

/**
 * Every page callback is left empty, so paging triggers no action.
 */
class PageChangeListener() : ViewPager.i_2 {
    override fun a(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun c(position: Int) {

    }

    override fun d(state: Int) {

    }

}
