package prefs;

import android.content.Context;

/**
 * Builds the names of the app's preference files: appends a string resource and a separator.
 */
public final class AppNameBuilder {
    private AppNameBuilder() {
    }

    /** Appends the string resource resId, then separator, to builder. */
    public static void appendString(Context context, int resId, StringBuilder builder, char separator) {
        builder.append(context.getString(resId));
        builder.append(separator);
    }
}
