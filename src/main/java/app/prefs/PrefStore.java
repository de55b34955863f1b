package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.constraintlayout.motion.widget.z_2;

import java.util.concurrent.ExecutorService;

import appcore.AppContext;
import logging.Logger2;

/**
 * Lazily opened preference store whose SharedPreferences is created off the calling thread by a
 * task handed to the executor.
 */
public class PrefStore {
    public final ExecutorService executor;
    public static PrefStore instance;
    public volatile SharedPreferences preferences;
    public static final Logger2 log = Logger2.getInstance();
    public PrefStore(ExecutorService executor) {
        this.executor = executor;
    }
    /**
     * Returns null rather than throwing when the app context has not been initialized yet, so
     * writes then simply fail.
     */
    public final Context getContext() {
        // The app context is not available before the app has been initialized
        try {
            AppContext.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
        AppContext appContext = AppContext.getInstance();
        appContext.ensureActive();
        return appContext.applicationContext;
    }
    /**
     * Initialize preference storage.
     *
     * @param context Application context object
     */
    public synchronized void initPreferences(final Context context) {
        // Only schedules loading; preferences stays null until the executor task runs, so the
        // caller may still see null right after this returns.
        if (preferences == null && context != null) {
            executor.execute(new z_2(this, context));
        }
    }
    /**
     * Put string into the store.
     *
     * @param key    Preference key
     * @param value  Preference value
     * @return true if stored successfully and false if failed
     */
    public boolean putString2(String key, String value) {
        // The first write usually returns false because loading is asynchronous and the recheck
        // runs before the task has finished.
        if (preferences == null) {
            initPreferences(getContext());
            if (preferences == null) {
                return false;
            }
        }
        // A null value removes the key instead of storing null, so reading it back yields the
        // reader's default.
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            // apply() writes to disk asynchronously; true means the edit was queued, not that it
            // was persisted.
            preferences.edit().putString(key, value).apply();
        }
        return true;
    }
    /**
     * Put long into the store.
     *
     * @param key    Preference key
     * @param value  Preference value
     * @return true if stored successfully and false if failed
     */
    public boolean putLong2(String key, long value) {
        if (preferences == null) {
            initPreferences(getContext());
            if (preferences == null) {
                return false;
            }
        }
        preferences.edit().putLong(key, value).apply();
        return true;
    }
    /**
     * Same lazy-init and false-on-unavailable rule as the other put methods.
     */
    public boolean putFloat2(String key, float value) {
        if (preferences == null) {
            initPreferences(getContext());
            if (preferences == null) {
                return false;
            }
        }
        preferences.edit().putFloat(key, value).apply();
        return true;
    }
}
