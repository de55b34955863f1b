/*
 * Counts the characters from startIndex to the end; "hello" with 2 gives 3.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;


public final class LengthUtil {
    public static int remainingLength(String str, int startIndex) {
        Intrinsics.checkNotNull(str);
        return str.length() - startIndex;
    }
}
