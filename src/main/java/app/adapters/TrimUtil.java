/*
 * Returns str3's length without leading and trailing whitespace, so "  ab " gives 2; str is only
 * null-checked.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class TrimUtil {
    public static int trimmedLength(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, str2);
        return StringsKt.trim((CharSequence) str3).toString().length();
    }
}
