/*
 * Returns the context's Resources, failing with a null-check error named by str if getResources
 * gives null.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;


public final class ResourcesUtil {
    public static Resources resourcesOf(Context context, String str, String str2) {
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, str);
        return resources;
    }
}
