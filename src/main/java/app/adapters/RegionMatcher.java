/*
 * Tests whether part of str equals other.
 */
package app.adapters;

import java.util.Objects;

public final class RegionMatcher {

    public static boolean regionMatches(int length, int thisOffset, String str, int start, String other) {
        // The substring runs from start to length + thisOffset. For example, "abcdef" with start
        // 1, length 2 and thisOffset 1 gives "bc". Out-of-range bounds throw.
        return Objects.equals(str.subSequence(start, length + thisOffset).toString(), other);
    }
}
