/*
 * Checks that the image view is non-null, using expression as the error message, then returns a
 * new empty StringBuilder.
 */
package app.response;

import com.torritra.utils.CircularImageView;
import kotlin.jvm.internal.Intrinsics;

public final class StringBuilderFactory {

    public static StringBuilder model(CircularImageView circularImageView, String expression) {
        Intrinsics.checkNotNullExpressionValue(circularImageView, expression);
        return new StringBuilder();
    }
}
