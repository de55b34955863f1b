/*
 * One of the app's own click handlers that its build moved into package
 * com.google.android.exoplayer2.ui under the name e_2 (no readable copy is left), written from its
 * callers. Made with a pager, it is the event-info popup's "next" arrow: it turns the pager to the
 * next page (k_2 is the "previous" arrow).
 * Its other callers (FeedsFragment's filter button, FullScreenMediaController's full-screen button)
 * pass their screen; what it does for them is not known yet.
 */
package com.google.android.exoplayer2.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class e_2 implements View.OnClickListener {

    private final ViewPager pager;

    public e_2(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onClick(View view) {
        pager.setCurrentItem(pager.getCurrentItem() + 1);
    }
}
