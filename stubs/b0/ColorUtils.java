/**
 * Stand-in for androidx.core.graphics.ColorUtils under the shrunk name b0.ColorUtils that the app's
 * build gave it: the members called, handing on to the real class.
 */
package b0;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static double calculateLuminance(int color) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(color);
    }
}
