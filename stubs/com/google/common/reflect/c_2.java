/*
 * Stand-in for the shrunk class holding Hilt's Preconditions (dagger.hilt.internal) under the name
 * the app's build gave it: c(boolean, String) is checkState, handed on to the real one. The class
 * also holds a helper of the app's own that its build moved here: j(list, callback) tells the
 * callback whether a list is scrolling. Only the members that the app calls are here.
 */
package com.google.common.reflect;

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

    /** Calls the callback with true when the list starts scrolling and false when it comes to rest. */
    public static void j(RecyclerView list, BooleanCallback callback) {
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                callback.onBooleanResult(newState != RecyclerView.SCROLL_STATE_IDLE);
            }
        });
    }
}
