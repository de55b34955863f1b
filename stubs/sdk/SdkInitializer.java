/*
 * Stand-in for the virtual-venue SDK's initialiser, an outside SDK with no served package. The
 * application calls it once at start with its key for the SDK (Store.signingKey) and a flag set to
 * true. There is no venue behind it here: it checks its arguments and returns, so the app's
 * start-up runs on.
 */
package sdk;

import android.content.Context;

public final class SdkInitializer {

    private SdkInitializer() {
    }

    /**
     * Initialises the SDK for the application.
     *
     * @param context the application
     * @param key the app's key for the SDK
     * @param flag the SDK option that the application passes as true
     */
    public static void initialize(Context context, String key, boolean flag) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (key == null) {
            throw new IllegalArgumentException("key is null");
        }
    }
}
