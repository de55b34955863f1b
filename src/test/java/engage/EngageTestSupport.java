package engage;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import java.util.function.BooleanSupplier;

import com.google.android.material.tabs.TabLayout;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.r_2;
import app.session.DefaultSocketConnector;
import app.session.SocketHelper;
import org.greenrobot.eventbus.EventBus;
import realtime.SocketCallbacks;

import server.StandInServer;

/**
 * For the engagement tests: the app's network client signed in as a seeded account (the
 * Authorization header that app.net.HeaderInterceptor sends after log-in), and a wait for a
 * LiveData value (the calls answer on the main thread); for the live tests, a new event bus and the
 * app on the live socket.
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
        return await(field, null);
    }

    /** The same; when no value comes, the failure names what the error field holds. */
    public static <T> T await(LiveData<T> field, LiveData<?> error) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (field.getValue() != null) {
                return field.getValue();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no value" + (error == null ? "" : "; error: " + error.getValue()));
    }

    /** A small picture (a PNG) in the stand-in's CDN at each of the paths, e.g. "profile/ada-thumb.jpg". */
    public static void storePicture(StandInServer server, String... paths) {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        for (String path : paths) {
            server.db().storeFile(path, png.toByteArray());
        }
    }

    /** Runs the main looper until the condition holds (a screen's calls answer on it). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        idleUntil(10_000, condition);
    }

    /** Runs the main looper until the condition holds, for up to the given milliseconds. */
    public static void idleUntil(long millis, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met");
    }

    /**
     * How many times the value of a LiveData made without one has been set (its version, which
     * starts at -1): a session's Q&A tab loads its questions twice (on its view, and 500 ms after it
     * shows), and a late first-page reply replaces what a live message added.
     */
    public static int timesSet(LiveData<?> field) throws ReflectiveOperationException {
        java.lang.reflect.Method version = LiveData.class.getDeclaredMethod("getVersion");
        version.setAccessible(true);
        return (int) version.invoke(field) + 1;
    }

    /** Runs the main looper until a tab with this word shows (a call's tabs come with its reply), and selects it. */
    public static void selectTab(TabLayout tabs, String word) throws InterruptedException {
        idleUntil(() -> tab(tabs, word) != null);
        tab(tabs, word).select();
    }

    private static TabLayout.Tab tab(TabLayout tabs, String word) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (word.equals(tabs.getTabAt(i).getText())) {
                return tabs.getTabAt(i);
            }
        }
        return null;
    }

    /**
     * A new default event bus. EventBus keeps one main-thread poster for the whole run; when an
     * earlier test ends with a live event still queued for the main looper, Robolectric clears that
     * queue and the poster stays marked busy, so no later main-thread event would be delivered.
     */
    public static void freshEventBus() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** A new event bus (as freshEventBus) and no live socket of an earlier test's server: the main screen connects its own. */
    public static void freshLiveSocket() throws ReflectiveOperationException {
        freshEventBus();
        if (SocketHelper.socket != null) {
            SocketHelper.socket.disconnect();
        }
        SocketHelper.socket = null;
    }

    /**
     * A new snackbar manager. Material keeps one for the whole run; when an earlier test ends with a
     * snackbar shown, Robolectric clears the main looper's queue with its timeout, so it stays
     * current. A new snackbar then waits for it to be dismissed, held by the manager only weakly, and
     * a garbage collection in that wait (a screen loading beside it) loses it: nothing shows.
     */
    public static void freshSnackbars() throws ReflectiveOperationException {
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    /** The app on the live socket as its connector joins it (not an earlier test's socket), with the broadcast listener. */
    public static DefaultSocketConnector liveSocket(Context context) throws InterruptedException {
        SocketHelper.socket = null;
        DefaultSocketConnector connector = new DefaultSocketConnector(new SocketCallbacks(context));
        connector.connect();
        idleUntil(() -> connector.getSocket().connected());
        return connector;
    }

    /** The view and every view inside it, depth first (to find a screen's list or input by what it holds). */
    public static List<View> descendants(View view) {
        List<View> all = new ArrayList<>();
        all.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all.addAll(descendants(group.getChildAt(i)));
            }
        }
        return all;
    }

    /** Another user's app posts this request data to the stand-in server; the HTTP status of its answer. */
    public static int postAs(StandInServer server, String email, String path, String data) throws java.io.IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("Authorization", "Bearer " + server.db().signIn(server.db().account(email)));
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"payload\":{\"data\":" + data + "}}").getBytes(StandardCharsets.UTF_8));
        }
        return http.getResponseCode();
    }
}
