/*
 * Stand-in for androidx.core.app.ActivityCompat under the name the app's build gave it; the
 * shrunk name below hands on to the member it stands for.
 */
package y;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class a_2 {
    private a_2() {
    }

    /** requestPermissions(Activity, String[], int) */
    public static void e(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
