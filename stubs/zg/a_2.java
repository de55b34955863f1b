/*
 * Stand-in for Hilt's ActivityComponentManager under the name the app's build gave it: the real
 * manager (dagger.hilt.android.internal.managers) does the work; f() is generatedComponent().
 */
package zg;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public class a_2 extends ActivityComponentManager {

    public a_2(Activity activity) {
        super(activity);
    }

    /** generatedComponent(). */
    public Object f() {
        return generatedComponent();
    }
}
