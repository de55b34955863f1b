/*
 * Stand-in for Firebase Installations' Utils (com.google.firebase.installations.Utils) under the
 * name the app's build gave it, handing on to the real one: c() is Utils.getInstance() and a() its
 * currentTimeInMillis().
 */
package x9;

import com.google.firebase.installations.Utils;

public final class i_2 {

    private static i_2 instance;

    private final Utils utils;

    private i_2(Utils utils) {
        this.utils = utils;
    }

    /** Utils.getInstance(). */
    public static synchronized i_2 c() {
        if (instance == null) {
            instance = new i_2(Utils.getInstance());
        }
        return instance;
    }

    /** currentTimeInMillis(). */
    public long a() {
        return utils.currentTimeInMillis();
    }
}
