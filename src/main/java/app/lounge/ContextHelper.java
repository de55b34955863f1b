/*
 * Returns a fragment's required context after Kotlin-style null checks, which use the given
 * expression strings as the error text.
 */
package app.lounge;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;


public final class ContextHelper {
   public static Context getFragmentContext(FragmentActivity activity, String activityExpression, ReceptionFragment fragment, String contextExpression) {
      Intrinsics.checkNotNullExpressionValue(activity, activityExpression);
      // requireContext throws IllegalStateException if the fragment has no host, so the check
      // below never sees null.
      Context context = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, contextExpression);
      return context;
   }
}
