/*
 * Stand-in for the shrunk class holding Hilt's Preconditions (dagger.hilt.internal) under the name
 * the app's build gave it: c(boolean, String) is checkState, handed on to the real one. Only the
 * member that the Hilt bases call is here. Beside it, j(ViewGroup, BooleanCallback): the app's own
 * scroll-state helper, which its build moved into this class (its body as the left-out
 * GeneralUtils.kt's setTouchCallback).
 */
package com.google.common.reflect;

import android.view.ViewGroup;

import app.callback.BooleanCallback;
import app.util2.ScrollTouchListener;

import dagger.hilt.internal.Preconditions;

public final class c_2 {

    private c_2() {
    }

    /** Preconditions.checkState(expression, message): IllegalStateException when false. */
    public static void c(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /**
     * Tells the callback whether the view is scrolling, from its touches (app.util2
     * ScrollTouchListener): true shortly after a move, false after release. The screens post this
     * on the event bus as EnabledState.
     */
    public static void j(ViewGroup group, BooleanCallback callback) {
        group.setOnTouchListener(new ScrollTouchListener(group, callback));
    }
}
