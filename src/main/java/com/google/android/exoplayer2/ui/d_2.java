/*
 * One of the app's own click handlers that its build moved into package
 * com.google.android.exoplayer2.ui under the name d_2 (no readable copy is left), written from its
 * callers. Made with a view, it hands the tap on to that view: the comment popups pass a tap on the
 * delete label to the overlay that carries out the action, and back.
 * The event description popup's close button passes the main screen: it dismisses that screen's
 * descDialog (the popup closes only through it).
 * Its other callers (PeopleDelegateFragment's notify switch, SurveyQuestionActivity's search icon)
 * pass their screen; what it does for them is not known yet.
 */
package com.google.android.exoplayer2.ui;

import android.view.View;

import com.torritra.ui.activity.main.MainActivity;

public final class d_2 implements View.OnClickListener {

    private final View target;
    private final MainActivity activity;

    public d_2(View target) {
        this.target = target;
        this.activity = null;
    }

    public d_2(MainActivity activity) {
        this.target = null;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity != null) {
            activity.descDialog.dismiss();
            return;
        }
        target.performClick();
    }
}
