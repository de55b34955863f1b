/**
 * Stand-in for androidx.core.graphics.ColorUtils under the shrunk name b0.c_2 that the app's build
 * gave it (b: calculateLuminance), handing on to the real class.
 */
package b0;

public final class c_2 {

    private c_2() {
    }

    public static double b(int color) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(color);
    }
}
