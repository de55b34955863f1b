package app.response;

import android.content.SharedPreferences;

/**
 * The owner that PreferencesGetter reads its preferences through; written from that case, with
 * only the member it calls.
 */
public abstract class ChatFragment {
    public abstract SharedPreferences getSharedPreferences(String name, int mode);
}
