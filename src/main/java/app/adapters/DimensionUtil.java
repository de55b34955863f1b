/*
 * Converts value in the given TypedValue unit, such as dp or sp, to pixels using the context's
 * display metrics; str names the resources in the null-check error.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;


public final class DimensionUtil {
    public static float dimensionToPixels(Context context, String str, String str2, int unit, float value) {
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, str);
        return TypedValue.applyDimension(unit, value, resources.getDisplayMetrics());
    }
}
