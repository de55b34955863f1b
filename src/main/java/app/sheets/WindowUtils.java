/*
 * Adds the given flags to a bottom sheet dialog's window; checkNotNull throws when getWindow()
 * returns null.
 */
package app.sheets;

import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class WindowUtils {
    public static void addWindowFlags(BottomSheetDialog dialog, int flags) {
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.addFlags(flags);
    }
}
