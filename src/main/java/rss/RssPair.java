/*
 * Immutable holder for a value, a count array and two ValueBounds built from the first and last
 * counts with one shared scale. Its identity is the value alone.
 */
package rss;

import geometry.ValueBound;

public final class RssPair {
    public final int value;
    public final int[] counts;
    public final ValueBound[] ranges;
    
    public RssPair(int val, int[] totals, int firstCount, int lastCount, int ranges) {
      this.value = val;
      // The caller's array is stored by reference, so later changes to totals show through counts.
      this.counts = totals;
      final float scale = ranges;
      // Both bounds receive ranges converted to float as their second argument.
      this.ranges = new ValueBound[]{new ValueBound(firstCount, scale), new ValueBound(lastCount, scale)};


    } 
    
    public boolean equals(final Object o) {
      if (!(o instanceof RssPair)) {
          return false;
      }
      // Only value is compared, so pairs with different counts or ranges are equal; hashCode
      // returns value to match.
      return ((RssPair) o).value == value;
    }
    
    public int hashCode() {
      return value;
    }
  }
