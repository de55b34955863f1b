/** Stand-in for AndroidX's ContextCompat (androidx.core.content.ContextCompat) under the shrunk name the app's build gave it. */
package z;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    /** checkSelfPermission(Context, String) */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** getColor(Context, int) */
    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
