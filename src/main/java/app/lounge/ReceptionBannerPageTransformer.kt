package app.lounge

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * The reception's banner pager transformer (from the merged sponsor.MarginPageTransformer, kind
 * 1): neighbouring pages are pulled in so that their edges stay visible.
 */
class ReceptionBannerPageTransformer(
    val offset: Float,
    val pageMargin: Float,
    val fragment: ReceptionFragment
) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = position * -(2 * offset + pageMargin)
    }
}
