/*
 * The app's own helper that its build moved into package com.facebook.login under the name a_2 (no
 * readable copy is left), written from its callers: a() is the current time in milliseconds, which
 * the session lists and timers compare with a session's start and end.
 */
package com.facebook.login;

public final class a_2 {

    private a_2() {
    }

    /** The current time in milliseconds. */
    public static long a() {
        return System.currentTimeMillis();
    }
}
