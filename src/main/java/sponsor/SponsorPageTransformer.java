package sponsor;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The sponsor banner pager's page transformer: neighbouring pages are pulled in so their edges
 * stay visible. (The shrunk build had merged it into sponsor.MarginPageTransformer as its kind 0,
 * beside the reception's, rooms' and contests' pagers.)
 */
public final class SponsorPageTransformer implements ViewPager2.PageTransformer {
    public final float offset;
    public final float pageMargin;
    public final ViewPager2 viewPager;

    public SponsorPageTransformer(float offset, float pageMargin, ViewPager2 viewPager) {
        this.offset = offset;
        this.pageMargin = pageMargin;
        this.viewPager = viewPager;
    }

    /**
     * Example: with offset 20 and margin 10, a page at position 1 moves left 50 pixels, while
     * position 0 stays put.
     */
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(position * -(2 * this.offset + this.pageMargin));
    }
}
