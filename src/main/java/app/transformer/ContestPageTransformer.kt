package app.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import contest.ui.ContestFragment

/**
 * The engage tab's join-a-contest pager transformer (from the merged sponsor.MarginPageTransformer,
 * kind 3): a page at position p moves by p * -(2 * offset + margin), so the next card peeks in.
 */
class ContestPageTransformer(
    val offset: Float,
    val pageMargin: Float,
    val fragment: ContestFragment
) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = position * -(2 * offset + pageMargin)
    }
}
