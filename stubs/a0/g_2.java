/*
 * Stand-in for AndroidX's ResourcesCompat font loading (androidx.core.content.res.ResourcesCompat)
 * under the name the app's build gave it: a(context, id) is ResourcesCompat.getFont(context, id).
 */
package a0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class g_2 {

    private g_2() {
    }

    /** ResourcesCompat.getFont(context, id). */
    public static Typeface a(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
