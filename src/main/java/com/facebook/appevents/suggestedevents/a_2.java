/*
 * The app's own helper that its build moved into package com.facebook.appevents.suggestedevents
 * under the name a_2 (no readable copy is left), written from its callers: a(regex, text) is
 * Kotlin's Regex(regex).matches(text), as the same test reads elsewhere in the app (whether a
 * name's first letter is a Latin letter).
 */
package com.facebook.appevents.suggestedevents;

import java.util.regex.Pattern;

public final class a_2 {

    private a_2() {
    }

    /** Whether the whole of text matches regex. */
    public static boolean a(String regex, CharSequence text) {
        return Pattern.compile(regex).matcher(text).matches();
    }
}
