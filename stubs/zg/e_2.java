/*
 * Stand-in for Hilt's FragmentComponentManager under the name the app's build gave it: the real
 * manager (dagger.hilt.android.internal.managers) does the work; f() is generatedComponent() and
 * the static b(Context) is findActivity(Context).
 */
package zg;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class e_2 extends FragmentComponentManager {

    public e_2(Fragment fragment) {
        super(fragment);
    }

    /** generatedComponent(). */
    public Object f() {
        return generatedComponent();
    }

    /** findActivity(context): the activity under the context's wrappers. */
    public static Context b(Context context) {
        return findActivity(context);
    }
}
