/*
 * Looks up a string resource through the given fragment. The two expression texts only label
 * Kotlin's null-check errors for the context and the result.
 */
package app.weldetec;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class StringUtils {
    public static String getString(Context context, String contextExpression, ExhibitorInformationFragment exhibitorInformationFragment, int resId, String resultExpression) {
        Intrinsics.checkNotNullExpressionValue(context, contextExpression);
        String string = exhibitorInformationFragment.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, resultExpression);
        return string;
    }
}
