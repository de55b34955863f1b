/*
 * Converts dpValue to pixels with AppUtils.dpToPixels and the context's resources, then sets the
 * result as the start margin on params. resourceName serves only as the message of the exception
 * thrown if getResources returns null.
 */
package app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.widget.RelativeLayout;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MarginStartUtil {
    public static void applyMarginStart(Context context, String resourceName, AppUtils appUtils, int dpValue, RelativeLayout.LayoutParams params) {
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, resourceName);
        params.setMarginStart(appUtils.dpToPixels(resources, dpValue));
    }
}
