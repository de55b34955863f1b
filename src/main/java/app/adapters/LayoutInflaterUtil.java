/*
 * Returns a LayoutInflater for the parent view's context, null-checking the parent and the result
 * with str and str2 as the names in the error messages.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;


public final class LayoutInflaterUtil {
    public static LayoutInflater inflaterFrom(ViewGroup viewGroup, String str, String str2) {
        Intrinsics.checkNotNullParameter(viewGroup, str);
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, str2);
        return from;
    }
}
