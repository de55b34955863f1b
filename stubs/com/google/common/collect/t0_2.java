/**
 * Stand-in for helpers that the app's build merged under this shrunk name: Kotlin's
 * createFailure (kotlin.ResultKt), RxJava 2's Exceptions.throwIfFatal, and the app's percentage
 * to hex alpha conversion.
 */
package com.google.common.collect;

import io.reactivex.exceptions.Exceptions;
import kotlin.ResultKt;

public final class t0_2 {
    private t0_2() {
    }

    /** ResultKt.createFailure(Throwable): the value a Result holds for a failure. */
    public static Object d(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Two hex digits of the alpha for an opacity in percent, e.g. 70 gives "b3". */
    public static String g(int percent) {
        String hex = Integer.toHexString(Math.round(255 * percent / 100f));
        return hex.length() < 2 ? "0" + hex : hex;
    }

    /** Exceptions.throwIfFatal(Throwable) */
    public static void w(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
