/*
 * Stand-in for the shrunk class holding Hilt's Preconditions (dagger.hilt.internal) under the name
 * the app's build gave it: c(boolean, String) is checkState, handed on to the real one. Only the
 * member that the Hilt bases call is here.
 */
package com.google.common.reflect;

import dagger.hilt.internal.Preconditions;

public final class c_2 {

    private c_2() {
    }

    /** Preconditions.checkState(expression, message): IllegalStateException when false. */
    public static void c(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
