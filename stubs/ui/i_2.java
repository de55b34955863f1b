/** Stand-in for Kotlin's text functions on String (kotlin.text.StringsKt, the StringsJVM part) under the shrunk name the app's build gave it. */
package ui;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    /** String?.equals(other: String?, ignoreCase: Boolean) */
    public static boolean N(String self, String other, boolean ignoreCase) {
        return StringsKt.equals(self, other, ignoreCase);
    }

    /** equals$default: bit 2 of the mask means ignoreCase was left at its default (false). */
    public static boolean O(String self, String other, boolean ignoreCase, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.equals(self, other, ignoreCase);
    }

    /** replace$default(oldValue, newValue, ignoreCase): bit 4 of the mask means ignoreCase defaulted to false. */
    public static String T(String self, String oldValue, String newValue, boolean ignoreCase, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.replace(self, oldValue, newValue, ignoreCase);
    }
}
