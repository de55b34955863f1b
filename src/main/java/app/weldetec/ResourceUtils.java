/*
 * Reads a string resource through a fragment's resources and throws, naming the given tag, if the
 * result is null.
 */
package app.weldetec;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceUtils {
    public static String getStringRes(WeldeTecFragment fragment, int res, String tag) {
        String string = fragment.getResources().getString(res);
        Intrinsics.checkNotNullExpressionValue(string, tag);
        return string;
    }
}
