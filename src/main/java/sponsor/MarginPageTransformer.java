/*
 * ViewPager2 page transformer that shifts each page horizontally in proportion to its position,
 * using an offset and a page margin in pixels. The four constructors differ only in the kind tag
 * and the target object they record. The transform itself reads neither of them.
 */
package sponsor;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import contest.ui.ContestFragment;
import app.lounge.ReceptionFragment;
import app.lounge.RoomsFragment;

public final class MarginPageTransformer implements ViewPager2.PageTransformer {
    public final int kind;
    public final float offset;
    public final float pageMargin;
    public final Object target;

    public MarginPageTransformer(float offset, float pageMargin, ViewPager2 viewPager) {
        this.kind = 0;
        this.offset = offset;
        this.pageMargin = pageMargin;
        this.target = viewPager;
    }

    public MarginPageTransformer(float offset, float pageMargin, ReceptionFragment receptionFragment) {
        this.kind = 1;
        this.offset = offset;
        this.pageMargin = pageMargin;
        this.target = receptionFragment;
    }

    public MarginPageTransformer(float offset, float pageMargin, RoomsFragment roomsFragment) {
        this.kind = 2;
        this.offset = offset;
        this.pageMargin = pageMargin;
        this.target = roomsFragment;
    }

    public MarginPageTransformer(float offset, float pageMargin, ContestFragment contestFragment) {
        this.kind = 3;
        this.offset = offset;
        this.pageMargin = pageMargin;
        this.target = contestFragment;
    }

    @Override
    public void transformPage(View page, float position) {
        // Pull neighbouring pages in so that their edges stay visible
        page.setTranslationX(position * -(2 * this.offset + this.pageMargin));
    }
}
