/*
 * Turns an array of AnalyticsComparator values into a Bundle array of the same length, returning
 * null for null input and an empty array for empty input.
 */
package app.bundle;

import android.os.Bundle;

public class BundleArrays {
  public static final Object lock = new Object();

  public static Bundle[] toBundles(AnalyticsComparator[] monitors) {
    if (monitors == null) {
      return null;
    }
    Bundle[] bundles = new Bundle[monitors.length];
    int i = 0;
    if (i < bundles.length) {
      AnalyticsComparator monitor = monitors[i];
      Bundle bundle = new Bundle();
      throw null;
    }
    return bundles;
  }
}
