package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens a preference file whose name is builder's text followed by suffix.
 */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    /** context.getSharedPreferences(builder + suffix, mode) */
    public static SharedPreferences getPreferences(StringBuilder builder, String suffix, Context context, int mode) {
        builder.append(suffix);
        return context.getSharedPreferences(builder.toString(), mode);
    }
}
