/*
 * Finds vertical bands in a BitMatrix whose rows match a start pattern and, to its right, a second
 * pattern; each pattern is given as relative run widths. scanForPattern finds one band's top and
 * bottom rows and its left and right ends on those rows, using matchPatternRun to match one row
 * and patternVariance to score it. detectPatterns places the four corners of both bands into one
 * eight-slot array per detection. It stops after the first detection, or, when trying harder,
 * keeps scanning onward.
 */
package app.scan;

import geometry.ValueBound;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PatternDetector {
    /**
     * Slots that receive the start band's top-left, top-right, bottom-left and bottom-right
     * corners, in the order scanForPattern returns them; PATTERN_ORDER_B does the same for the
     * second band.
     */
    public static final int[] PATTERN_ORDER_A = { 0, 4, 1, 5 };
    public static final int[] PATTERN_ORDER_B = { 6, 2, 7, 3 };
    /**
     * Run widths in modules, alternating set and unset pixels and starting with set. This pattern
     * spans 17 modules and the next one 18.
     */
    public static final int[] START_PATTERN = { 8, 1, 1, 1, 1, 1, 1, 3 };
    public static final int[] MIDDLE_PATTERN = { 7, 1, 1, 3, 1, 1, 1, 2, 1 };

    public static List<ResultPoint[]> detectPatterns(boolean tryHarder, BitMatrix bitMatrix)
    {
        List found = new ArrayList();
        int scanRow = 0;
        while (true)
        {
            int startX = 0;
            int prevFound = 0;
            while (true)
            {
                int height = bitMatrix.height;
                if (scanRow >= height)
                {
                    return found;
                }
                int width = bitMatrix.width;

                ValueBound[] pattern = new ValueBound[8];
                ValueBound[] newPattern = scanForPattern(bitMatrix, height, width, scanRow, startX, START_PATTERN);
                for (int idx = 0; idx < PATTERN_ORDER_A.length; idx++) {
                    pattern[PATTERN_ORDER_A[idx]] = newPattern[idx];
                }

                int middleRow;
                // The second band is searched from the start band's top-right corner; without a
                // start band, the search begins at startX on the scan row.
                if (pattern[4] != null) {
                    startX = (int) pattern[4].x;
                    middleRow = (int) pattern[4].y;
                } else {
                    middleRow = scanRow;
                }

                ValueBound[] newPattern2 = scanForPattern(bitMatrix, height, width, middleRow, startX, MIDDLE_PATTERN);
                for (int idx = 0; idx < PATTERN_ORDER_B.length; idx++) {
                    pattern[PATTERN_ORDER_B[idx]] = newPattern2[idx];
                }
                // Slot 0 is empty exactly when no start band was found, and slot 3 exactly when no
                // second band was; with neither, this pass ends.
                if (pattern[0] == null && pattern[3] == null) {
                    // Nothing added since the last reset means the scan has nothing more to find,
                    // so the collected results are returned.
                    if (prevFound == 0)
                    {
                        return found;
                    }
                    // Continue below the lowest row reached by the patterns found so far
                    Iterator iterator = found.iterator();

                    ValueBound[] bounds;
                    while(iterator.hasNext())
                    {
                        bounds = (ValueBound[])iterator.next();
                        if (bounds[1] != null) {
                            scanRow = (int)Math.max((float)scanRow, bounds[1].y);
                        }
                        if (bounds[3] != null) {
                            scanRow = Math.max(scanRow, (int) bounds[3].y);
                        }
                    }
                    // Example: bottoms at rows 118 and 120 give a new scan row of 125. The outer
                    // loop then resets startX and prevFound to 0.
                    scanRow += 5;
                    break;
                }
                // A partial result is kept: one of the two bands may be missing, leaving its four
                // slots null.
                found.add(pattern);
                if (!tryHarder) {
                    return found;
                }
                // pattern[4] is non-null in the else branch. An empty slot 2 means the whole
                // second band is empty, so slot 0, and with it slot 4, was filled by the start
                // band.
                if (pattern[2] != null) {
                    startX = (int) pattern[2].x;
                    scanRow = (int) pattern[2].y;
                } else {
                    startX = (int) pattern[4].x;
                    scanRow = (int) pattern[4].y;
                }

                prevFound = 1;
            }
        }
    }

    public static int[] matchPatternRun(BitMatrix bitMatrix, int start, int row, int limit, boolean rowIsRTL, int[] pattern, int[] counters)
    {
        // counters is reused across calls and rows, so it is cleared first.
        Arrays.fill(counters, 0, counters.length, 0);
        // Step left over at most three set pixels before the start
        int backtrack = 0;
        while (bitMatrix.get(start, row) && start > 0) {
            int next = backtrack + 1;
            if (backtrack >= 3) {
                break;
            }
            start--;
            backtrack = next;
        }
        int patternLength = pattern.length;
        // false makes the first counted run one of set pixels, because a pixel is counted while
        // get(x, row) differs from isWhite.
        boolean isWhite = rowIsRTL;
        int counterPosition = 0;
        int patternStart = start;

        int x;
        for(x = start; x < limit; ++x) {
            if (bitMatrix.get(x, row) != isWhite) {
                ++counters[counterPosition];
            } else {
                // All runs are full when a color change reaches the last counter. A close enough
                // match returns [first pixel, first pixel after the pattern]; otherwise the first
                // set/unset pair is dropped and the window slides by two runs, which keeps the
                // colors aligned.
                if (counterPosition == patternLength - 1) {
                    if (patternVariance(counters, pattern, 0.8F) < 0.42F) {
                        return new int[]{patternStart, x};
                    }

                    patternStart += counters[0] + counters[1];
                    int offset = counterPosition - 1;
                    System.arraycopy(counters, 2, counters, 0, offset);
                    counters[offset] = 0;
                    counters[counterPosition] = 0;
                    --counterPosition;
                } else {
                    ++counterPosition;
                }

                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }

        // A pattern that ends at the row's limit is still accepted, with its last pixel, x - 1, as
        // the end.
        if (counterPosition == patternLength - 1 && patternVariance(counters, pattern, 0.8F) < 0.42F) {
            return new int[]{patternStart, x - 1};
        } else {
            return null;
        }
    }

    /**
     * Returns the top-left, top-right, bottom-left and bottom-right corners, or four nulls when no
     * band at least 10 rows tall is found.
     */
    public static ValueBound[] scanForPattern(BitMatrix bitMatrix, int height, int width, int startY, int startX, int[] pattern) {
        ValueBound[] patternBounds = new ValueBound[4];
        int[] counters = new int[pattern.length];
        int top = startY;
        boolean matched;
        while (true) {
            if (top >= height) {
                matched = false;
                break;
            }
            int[] matchedFirst = matchPatternRun(bitMatrix, startX, top, width, false, pattern, counters);
            if (matchedFirst != null) {
                // Move up to the first row on which the pattern still matches
                while (top > 0) {
                    top--;
                    int[] newMatch = matchPatternRun(bitMatrix, startX, top, width, false, pattern, counters);
                    if (newMatch == null) {
                        top++;
                        break;
                    }
                    matchedFirst = newMatch;
                }
                patternBounds[0] = new ValueBound((float)matchedFirst[0], (float)top);
                patternBounds[1] = new ValueBound((float)matchedFirst[1], (float)top);
                matched = true;
                break;
            }
            // Rows are probed 5 apart until a first match, and the climb above then moves that
            // match up to the band's top.
            top += 5;
        }

        int y = top + 1;
        if (matched) {
            int[] matchedLast = { (int) patternBounds[0].x, (int) patternBounds[1].x };
            int skipped = 0;
            // Follow the pattern down until too many rows in a row fail to match
            for (; y < height; y++) {
                int[] newMatch = matchPatternRun(bitMatrix, matchedLast[0], y, width, false, pattern, counters);
                // A row continues the band only if both ends moved less than 5 pixels from the
                // last matched row.
                if (newMatch != null && Math.abs(matchedLast[0] - newMatch[0]) < 5 && Math.abs(matchedLast[1] - newMatch[1]) < 5) {
                    matchedLast = newMatch;
                    skipped = 0;
                } else {
                    if (skipped > 25) {
                        break;
                    }
                    skipped++;
                }
            }
            // Undoes the trailing misses. The loop breaks on the 27th miss in a row, and
            // subtracting 27 lands on the last matched row; the same holds when the loop runs out
            // at height.
            y -= skipped + 1;
            patternBounds[2] = new ValueBound((float)matchedLast[0], (float)y);
            patternBounds[3] = new ValueBound((float)matchedLast[1], (float)y);
        }

        // Bands spanning fewer than 10 rows are dropped, e.g. top 40 and bottom 48. An unmatched
        // search also ends here, with all slots null.
        if (y - top < 10) {
            Arrays.fill(patternBounds, null);
        }

        return patternBounds;
    }

    /**
     * Returns 0 for an exact match, and infinity when the total width is below one pixel per
     * module or any run misses its scaled width by more than the allowed share. Example: a pattern
     * sum of 17 and counters summing to 34 give 2 pixels per module, so with 0.8 each run may miss
     * by at most 1.6 pixels. Otherwise the result is the summed misses divided by the total width.
     */
    public static float patternVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int numCounters = counters.length;
        int total = 0;
        int patternLength = 0;

        int j;
        for(j = 0; j < numCounters; ++j) {
            total += counters[j];
            patternLength += pattern[j];
        }

        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        } else {
            float unitBarWidth = (float)total / (float)patternLength;
            maxIndividualVariance *= unitBarWidth;
            float totalVariance = 0.0F;

            for(j = 0; j < numCounters; ++j) {
                int counter = counters[j];
                float scaledPattern = (float)pattern[j] * unitBarWidth;
                float variance = (float)counter > scaledPattern ? (float)counter - scaledPattern : scaledPattern - (float)counter;
                if (variance > maxIndividualVariance) {
                    return Float.POSITIVE_INFINITY;
                }

                totalVariance += variance;
            }

            return totalVariance / (float)total;
        }
    }

}
