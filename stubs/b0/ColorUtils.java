/** Stand-in for AndroidX's ColorUtils (androidx.core.graphics.ColorUtils) under the shrunk package the app's build gave it. */
package b0;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** calculateLuminance(int) */
    public static double calculateLuminance(int color) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(color);
    }
}
