package app.weldetec;

import android.content.Context;

public final class StringUtils {
    public static String getString(Context context, String contextExpression, ExhibitorInformationFragment exhibitorInformationFragment, int resId, String resultExpression) {
        h1.b_2.g(context, contextExpression);
        // The string comes from the fragment's resources, not from the context argument. A
        // fragment not attached to a context throws IllegalStateException here.
        String string = exhibitorInformationFragment.getString(resId);
        h1.b_2.g(string, resultExpression);
        return string;
    }
}
