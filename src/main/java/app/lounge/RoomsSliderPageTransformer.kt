package app.lounge

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * The live rooms' slider pages, shifted so the next one peeks in (from
 * sponsor.MarginPageTransformer, kind 2): a page at position p moves by p * -(2 * offset + margin).
 */
class RoomsSliderPageTransformer(private val offset: Float, private val pageMargin: Float) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = position * -(2 * offset + pageMargin)
    }
}
