/*
 * Returns fragment.getString(resId) after Intrinsics null checks on the context and the string,
 * each labelled with caller-supplied expression text.
 */
package app.bookmarks;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;


public final class ResourceStrings {
    public static String getCheckedString(Context context, String contextExpression, PersonalInfoFragment fragment, int resId, String stringExpression) {
        Intrinsics.checkNotNullExpressionValue(context, contextExpression);
        String string = fragment.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, stringExpression);
        return string;
    }
}
