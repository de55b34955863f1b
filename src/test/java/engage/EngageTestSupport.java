package engage;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.r_2;

import server.StandInServer;

/**
 * For the engagement tests: the app's network client signed in as a seeded account (the
 * Authorization header that app.net.HeaderInterceptor sends after log-in), and a wait for a
 * LiveData value (the calls answer on the main thread).
 */
public final class EngageTestSupport {

    private EngageTestSupport() {
    }

    /** The service holder the data sources take, signed in as the account with this e-mail. */
    public static r_2 signedIn(StandInServer server, String email) {
        String token = server.db().signIn(server.db().account(email));
        return new r_2(new ApiClient(chain -> chain.proceed(
                chain.request().newBuilder().addHeader("Authorization", "Bearer " + token).build())));
    }

    /** Runs the main looper until the field has a value. */
    public static <T> T await(LiveData<T> field) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (field.getValue() != null) {
                return field.getValue();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no value");
    }
}
