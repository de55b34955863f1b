/*
 * Stand-in for Firebase's app initialiser (FirebaseApp) under the name the app's build gave it.
 * The application calls, at start, c_2.e(application) and then c_2.b().a():
 *   e(Context) is FirebaseApp.initializeApp(context), handed on to the real firebase-common;
 *   b() is FirebaseApp.getInstance();
 *   a() is an instance method of the shrunk FirebaseApp whose original name the single caller
 *   does not reveal; it has no effect here.
 * initializeApp returns null and only logs when the app's resources hold no Firebase options
 * (google_app_id and the rest), which is the case under Robolectric unless they are supplied.
 */
package v8;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class c_2 {

    private static final c_2 INSTANCE = new c_2();

    private c_2() {
    }

    /** FirebaseApp.initializeApp(context): the default app, or null without Firebase options. */
    public static FirebaseApp e(Context context) {
        return FirebaseApp.initializeApp(context);
    }

    /** FirebaseApp.getInstance(). */
    public static c_2 b() {
        return INSTANCE;
    }

    /** The call the application makes on the instance after initialising; nothing to do here. */
    public void a() {
    }
}
