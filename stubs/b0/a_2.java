/**
 * Stand-in for androidx.core.graphics.BlendModeColorFilterCompat under the shrunk name b0.a_2 that
 * the app's build gave it (a: createBlendModeColorFilterCompat), handing on to the real class.
 */
package b0;

import android.graphics.ColorFilter;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

public final class a_2 {

    private a_2() {
    }

    public static ColorFilter a(int color, BlendModeCompat blendModeCompat) {
        return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, blendModeCompat);
    }
}
