/*
 * Stand-in for Firebase Performance Monitoring's Timer (com.google.firebase.perf.util.Timer), with
 * the member names the app's build gave it: d() is reset(), h the wall-clock start in microseconds,
 * a() getDurationMicros() in the form the app's network wrappers read it (the time now, in
 * microseconds, which they record as an end or response time). Performance Monitoring is not a
 * served package here.
 */
package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

public class Timer {

    /** Wall-clock time of the last reset, in microseconds. */
    public long h;

    private long startNanos;

    public Timer() {
        d();
    }

    /** reset(): starts timing now. */
    public void d() {
        h = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        startNanos = System.nanoTime();
    }

    /** The current time in microseconds, measured from the last reset. */
    public long a() {
        return h + TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startNanos);
    }
}
