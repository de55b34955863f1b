/*
 * Stand-in for a class of static helpers under the name the app's build gave it. Its callers use
 * it for three unrelated things that the build merged into one class:
 *   d(throwable) is Kotlin's createFailure (kotlin.ResultKt), the failed Result for a throwable;
 *   w(throwable) is RxJava's Exceptions.throwIfFatal;
 *   g(percent) is the app's alpha prefix for a colour: the opacity percent (0-100) as two
 *     upper-case hex digits of 0-255, as the app's theme colours put it in front of "#RRGGBB".
 * The first two hand on to the real libraries.
 */
package com.google.common.collect;

import io.reactivex.exceptions.Exceptions;
import kotlin.ResultKt;

import java.util.Locale;

public final class t0_2 {

    private t0_2() {
    }

    /** kotlin.ResultKt.createFailure(exception). */
    public static Object d(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** io.reactivex.exceptions.Exceptions.throwIfFatal(t). */
    public static void w(Throwable t) {
        Exceptions.throwIfFatal(t);
    }

    /** The alpha of percent opacity as two hex digits: 70 gives "B3", 100 gives "FF". */
    public static String g(int percent) {
        int alpha = Math.round(Math.max(0, Math.min(100, percent)) * 255 / 100f);
        return String.format(Locale.ROOT, "%02X", alpha);
    }
}
