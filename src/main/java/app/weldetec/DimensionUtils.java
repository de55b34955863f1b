/*
 * Returns a dimension resource as a float pixel value, after a Kotlin check that the context is
 * not null.
 */
package app.weldetec;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class DimensionUtils {
    public static float getDimension2(Context context, int dimenResId) {
        Intrinsics.checkNotNull(context);
        return context.getResources().getDimension(dimenResId);
    }
}
