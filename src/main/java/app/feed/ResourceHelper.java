/*
 * Converts the dp value i to pixels through AppUtils.dpToPixels, using the given context's
 * resources.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;

import app.util2.AppUtils;

public final class ResourceHelper {
    public static int getDimension(Context context, String str, AppUtils appUtils, int i) {
        Resources resources = context.getResources();
        return appUtils.dpToPixels(resources, i);
    }
}
