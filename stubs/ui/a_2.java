/** Stand-in for Kotlin's Charsets (kotlin.text.Charsets) under the shrunk name the app's build gave it. */
package ui;

import java.nio.charset.Charset;

public final class a_2 {
    private a_2() {
    }

    /** Charsets.UTF_8 */
    public static final Charset b = kotlin.text.Charsets.UTF_8;
}
