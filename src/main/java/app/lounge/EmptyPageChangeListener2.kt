package app.lounge

import androidx.viewpager.widget.ViewPager

/**
 * Every page-change callback is a no-op.
 */
class EmptyPageChangeListener2 : ViewPager.i_2 {
    override fun a(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun c(position: Int) {}
    override fun d(state: Int) {}
}
