/**
 * Stand-in for a class the app's build merged from Kotlin standard-library functions and two of
 * the app's own time formatters, under the shrunk name it gave it. The library members hand on to
 * Kotlin's stdlib; n and m (relative time of a post, a notification or a chat) have no readable
 * copy in the tree and hand on to Android's DateUtils.
 */
package com.google.common.base;

import android.content.Context;
import android.text.format.DateUtils;

import kotlin.coroutines.Continuation;
import kotlin.ranges.IntRange;

public final class b_2 {
    private b_2() {
    }

    /** kotlin.text.checkRadix(radix) */
    public static int c(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** kotlin.ranges.until(from, to) */
    public static IntRange D(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }

    /** kotlin.math.min(a, b) for Float */
    public static float d(float a, float b) {
        return Math.min(a, b);
    }

    /** The app's short relative time of a notification or chat, e.g. "5 min. ago". */
    public static String m(Context context, long timeMillis) {
        return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
    }

    /** The app's relative time of a post or comment, e.g. "5 minutes ago". */
    public static String n(Context context, long timeMillis) {
        return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** kotlin.coroutines.intrinsics.intercepted(continuation) */
    public static <T> Continuation<T> p(Continuation<? super T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** kotlin.math.roundToInt(Double) */
    public static int u(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
