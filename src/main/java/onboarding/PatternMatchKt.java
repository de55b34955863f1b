/*
 * Lowercases str using the given locale, null-checks the result with str2 as the expression text,
 * and reports whether the whole lowercased string matches pattern; a partial match returns false.
 */
package onboarding;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class PatternMatchKt {
    public static final boolean matchesLowerCase(String str, Locale locale, String str2,
                                                 Pattern pattern) {
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, str2);
        return pattern.matcher(lowerCase).matches();
    }
}
