package app.bookmarks;

import android.content.Context;

import kotlinsupport.NullChecks;

public final class ResourceStrings {
    /**
     * Checks the context, then the string, each reported under its expression text; resId must be
     * a valid string resource.
     */
    public static String getCheckedString(Context context, String contextExpression, PersonalInfoFragment fragment, int resId, String stringExpression) {
        NullChecks.checkExpressionNotNull(context, contextExpression);
        String string = fragment.getString(resId);
        NullChecks.checkExpressionNotNull(string, stringExpression);
        return string;
    }
}
