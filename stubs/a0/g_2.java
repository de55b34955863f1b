/** Stand-in for AndroidX's ResourcesCompat (androidx.core.content.res.ResourcesCompat) under the shrunk name the app's build gave it. */
package a0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class g_2 {
    private g_2() {
    }

    /** getFont(Context, int) */
    public static Typeface a(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
