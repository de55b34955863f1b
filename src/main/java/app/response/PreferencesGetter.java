/*
 * Appends suffix to the builder, then opens shared preferences named by the builder's full
 * contents; the caller's builder stays changed.
 */
package app.response;

import android.content.SharedPreferences;

public final class PreferencesGetter {

    public static SharedPreferences model(StringBuilder sb, String suffix, ChatFragment chatFragment, int mode) {
        sb.append(suffix);
        return chatFragment.getSharedPreferences(sb.toString(), mode);
    }
}
