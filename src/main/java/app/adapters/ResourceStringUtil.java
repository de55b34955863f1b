/*
 * Reads the string with id resId from the context's resources and returns it. resourceName serves
 * only as the message of the exception thrown when getString returns null.
 */
package app.adapters;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceStringUtil {
    public static String getResourceString(Context context, int resId, String resourceName) {
        String string = context.getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, resourceName);
        return string;
    }
}
