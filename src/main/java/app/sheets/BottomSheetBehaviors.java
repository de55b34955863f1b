/*
 * Returns the BottomSheetBehavior attached to a view after a null check that uses message as its
 * label.
 */
package app.sheets;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetBehaviors {
   public static BottomSheetBehavior getBottomSheetBehavior(View view, String message, String extraMessage) {
      BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
      Intrinsics.checkNotNullExpressionValue(behavior, message);
      return behavior;
   }
}
