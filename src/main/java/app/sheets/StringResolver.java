/*
 * Fetches a string resource from a SessionDetailBottomSheet after null-checking the given context,
 * using each message as the label for its null check.
 */
package app.sheets;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class StringResolver {
   public static String getRequiredString(Context context, String contextMessage, SessionDetailBottomSheet fragment, int resId, String stringMessage) {
      Intrinsics.checkNotNullExpressionValue(context, contextMessage);
      String string = fragment.getString(resId);
      Intrinsics.checkNotNullExpressionValue(string, stringMessage);
      return string;
   }
}
