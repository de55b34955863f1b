/*
 * Shared scratch arrays and static helpers for one-dimensional barcode readers built on zxing's
 * OneDReader. The helpers nudge counts toward a target, screen four-element ratios and pick the
 * first matching row of a pattern table.
 */
package rss;

import com.google.zxing.NotFoundException;
import com.google.zxing.oned.OneDReader;

public abstract class RssReaderBase extends OneDReader {

  public final int[] ratioCounts = new int[4];
  public final int[] elementCounts = new int[8];

  public final float[] scores = new float[4];
  public final float[] distances = new float[4];

  /**
   * Both arrays have half the length of elementCounts, which is 4.
   */
  public final int[] sumRatios = new int[elementCounts.length/2];
  public final int[] maxRatios = new int[elementCounts.length/2];

  /**
   * Decrements the slot whose gcdCounts value is smallest, scanning only the first
   * cornerPoints.length entries, and ties keep the earliest index. Example: {0.3, 0.1, 0.1}
   * decrements index 1.
   */
  public static void decrementMinimum(int[] cornerPoints, float[] gcdCounts) {
    float minValue = gcdCounts[0];
    int minIndex = 0;
    for (int i = 1; i < cornerPoints.length; i++) {
      if (gcdCounts[i] < minValue) {
        minValue = gcdCounts[i];
        minIndex = i;
      }
    }
    cornerPoints[minIndex]--;
  }

  /**
   * Mirrors decrementMinimum: it increments the slot with the largest gcdCounts value, with ties
   * going to the earliest index.
   */
  public static void incrementMaximum(int[] cornerPoints, float[] gcdCounts) {
    float maxValue = gcdCounts[0];
    int maxIndex = 0;
    for (int i = 1; i < cornerPoints.length; i++) {
      if (gcdCounts[i] > maxValue) {
        maxValue = gcdCounts[i];
        maxIndex = i;
      }
    }
    cornerPoints[maxIndex]++;
  }
  
  public static boolean isValidPattern(int[] ratios) {
    int sum = ratios[0] + ratios[1];
    // Example: {5,3,1,1} gives 8/10 = 0.8, which is in range, and 5 < 10*1, so it passes. An
    // all-zero input gives NaN, fails both comparisons and returns false.
    float patternRatio = sum / (float) (ratios[0] + ratios[1] + ratios[2] + ratios[3]);
    if (patternRatio >= 0.7916667f && patternRatio <= 0.89285713f) {
      int min = Integer.MAX_VALUE;
      int max = Integer.MIN_VALUE;
      for (int ratio : ratios) {
        if (ratio > max) {
          max = ratio;
        }
        if (ratio < min) {
          min = ratio;
        }
      }
      return max < 10 * min;
    }
    return false;
  }

  public static int findMatchIndex(int[] counts, int[][] ratioMap) throws NotFoundException {
    for (int i = 0; i < ratioMap.length; i++) {
      // Returns the first row whose overall variance is below 0.2, with 0.45 as the per-element
      // variance limit, so row order decides ties.
      float diff = patternMatchVariance(counts, ratioMap[i], 0.45f);
      if (diff < 0.2f) {
        return i;
      }
    }
    throw NotFoundException.j;
  }
}
