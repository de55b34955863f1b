/*
 * Stand-in for the shrunk class holding Hilt's Preconditions (dagger.hilt.internal) under the name
 * the app's build gave it: c(boolean, String) is checkState, handed on to the real one. Only the
 * member that the Hilt bases call is here. Beside it, j(View, BooleanCallback): the app's own
 * scroll-state helper, which its build moved into this class (written from its callers).
 */
package com.google.common.reflect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.BooleanCallback;

import dagger.hilt.internal.Preconditions;

public final class c_2 {

    private c_2() {
    }

    /** Preconditions.checkState(expression, message): IllegalStateException when false. */
    public static void c(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /**
     * Tells the callback whether the view is scrolling: true when it starts (a list leaves its idle
     * state, a scroll view moves), false when it stops (the list is idle again, the scroll view has
     * not moved for a moment). The screens post this on the event bus as EnabledState.
     */
    public static void j(View view, BooleanCallback callback) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    callback.onBooleanResult(newState != RecyclerView.SCROLL_STATE_IDLE);
                }
            });
            return;
        }
        Runnable stopped = () -> callback.onBooleanResult(false);
        view.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            callback.onBooleanResult(true);
            v.removeCallbacks(stopped);
            v.postDelayed(stopped, 300);
        });
    }
}
