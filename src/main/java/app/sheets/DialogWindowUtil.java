/*
 * Clears the given window flags on a BottomSheetDialog, throwing NullPointerException through
 * Objects.requireNonNull when the dialog has no window.
 */
package app.sheets;

import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class DialogWindowUtil {
    public static void clearWindowFlags(BottomSheetDialog dialog, int flags) {
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.clearFlags(flags);
    }
}
