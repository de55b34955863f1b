/*
 * One of the app's own click handlers that its build moved into package
 * com.google.android.exoplayer2.ui under the name k_2 (no readable copy is left), written from its
 * callers. Made with a pager, it is the event-info popup's "previous" arrow: it turns the pager
 * back a page (e_2 is the "next" arrow).
 * Its other callers (the survey prompt's text, ChangePasswordActivity's frame, OnBoardingActivity's
 * cover upload button) pass their screen; what it does for the survey prompt and
 * ChangePasswordActivity is not known yet. For OnBoardingActivity's cover upload button it opens the
 * file picker for a custom cover (openFilePicker, whose result comes back as the cover upload).
 */
package com.google.android.exoplayer2.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class k_2 implements View.OnClickListener {

    private final ViewPager pager;
    private final com.torritra.ui.activity.onboarding.OnBoardingActivity onboarding;

    public k_2(ViewPager pager) {
        this.pager = pager;
        this.onboarding = null;
    }

    public k_2(com.torritra.ui.activity.onboarding.OnBoardingActivity onboarding) {
        this.pager = null;
        this.onboarding = onboarding;
    }

    @Override
    public void onClick(View view) {
        if (onboarding != null) {
            onboarding.openFilePicker();
            return;
        }
        pager.setCurrentItem(pager.getCurrentItem() - 1);
    }
}
