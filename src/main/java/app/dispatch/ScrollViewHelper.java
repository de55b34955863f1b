/*
 * Returns the measured height of a NestedScrollView child counted from the end, where index 1 is
 * the last child.
 */
package app.dispatch;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewHelper {
   public static int getChildHeightFromEnd(NestedScrollView v, int indexFromEnd) {
      return v.getChildAt(v.getChildCount() - indexFromEnd).getMeasuredHeight();
   }
}
