/** Stand-in for RxAndroid's AndroidSchedulers (io.reactivex.android.schedulers.AndroidSchedulers) under the shrunk name the app's build gave it. */
package dh;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {
    private a_2() {
    }

    /** mainThread() */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
