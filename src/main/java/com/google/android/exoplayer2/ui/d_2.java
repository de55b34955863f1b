/*
 * One of the app's own click handlers that its build moved into package
 * com.google.android.exoplayer2.ui under the name d_2 (no readable copy is left), written from its
 * callers. Made with a view, it hands the tap on to that view: the comment popups pass a tap on the
 * delete label to the overlay that carries out the action, and back.
 * Its other callers (PeopleDelegateFragment's notify switch, SurveyQuestionActivity's search icon,
 * the event-info popup's close button) pass their screen; what it does for them is not known yet.
 */
package com.google.android.exoplayer2.ui;

import android.view.View;

public final class d_2 implements View.OnClickListener {

    private final View target;

    public d_2(View target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.performClick();
    }
}
