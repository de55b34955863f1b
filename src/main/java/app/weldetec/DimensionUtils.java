package app.weldetec;

import android.content.Context;

public final class DimensionUtils {
    public static float getDimension2(Context context, int dimenResId) {
        h1.b_2.f(context);
        // Returns the dimension already converted to pixels. An unknown id throws
        // Resources.NotFoundException.
        return context.getResources().getDimension(dimenResId);
    }
}
