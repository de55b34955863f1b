/** Stand-in for Kotlin's text functions on CharSequence (kotlin.text.StringsKt, the Strings part) under the shrunk name the app's build gave it. */
package ui;

import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    /** CharSequence.contains(other: CharSequence, ignoreCase: Boolean) */
    public static boolean Y(CharSequence self, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(self, other, ignoreCase);
    }

    /** contains$default: bit 2 of the mask means ignoreCase defaulted to false. */
    public static boolean a0(CharSequence self, CharSequence other, boolean ignoreCase, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.contains(self, other, ignoreCase);
    }

    /**
     * rangesDelimitedBy$default(delimiters: CharArray, startIndex = 0, ignoreCase = false,
     * limit = 0): the ranges that splitToSequence cuts the text into. Mask bits 2, 4 and 8 mean
     * startIndex, ignoreCase and limit were left at their defaults. Hands on to the tree's copy of
     * Kotlin's DelimitedRangesSequence (app.text2.MatchSequence), matching a delimiter with
     * indexOfAny as Kotlin does; the result is the tree's copy of Kotlin's Sequence
     * (app.util.sequences.Sequence), which the caller wraps in the copy's TransformingSequence.
     */
    public static app.util.sequences.Sequence<IntRange> m0(CharSequence self, char[] delimiters, int startIndex,
            boolean ignoreCase, int limit, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            startIndex = 0;
        }
        if ((defaultsMask & 4) != 0) {
            ignoreCase = false;
        }
        if ((defaultsMask & 8) != 0) {
            limit = 0;
        }
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit + '.');
        }
        final boolean ignore = ignoreCase;
        final kotlin.sequences.Sequence<IntRange> ranges = new app.text2.MatchSequence(self, startIndex, limit,
                (CharSequence input, Integer from) -> {
                    int index = StringsKt.indexOfAny(input, delimiters, from, ignore);
                    return index < 0 ? null : new Pair<>(index, 1);
                });
        return ranges::iterator;
    }

    /** CharSequence.trim() */
    public static CharSequence y0(CharSequence self) {
        return StringsKt.trim(self);
    }
}
