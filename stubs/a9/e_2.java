/*
 * Stand-in for Firebase Crashlytics' FirebaseCrashlytics under the name the app's build gave it:
 * a() is FirebaseCrashlytics.getInstance() and b(boolean) is setCrashlyticsCollectionEnabled.
 * Crashlytics is not a served package here, so nothing is collected or sent; the stand-in keeps
 * the setting so that the application's start-up call runs.
 */
package a9;

public final class e_2 {

    private static final e_2 INSTANCE = new e_2();

    private volatile boolean collectionEnabled;

    private e_2() {
    }

    /** FirebaseCrashlytics.getInstance(). */
    public static e_2 a() {
        return INSTANCE;
    }

    /** setCrashlyticsCollectionEnabled(enabled). */
    public void b(boolean enabled) {
        collectionEnabled = enabled;
    }
}
