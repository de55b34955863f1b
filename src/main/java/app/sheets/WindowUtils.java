package app.sheets;

import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class WindowUtils {
    /**
     * Throws if the dialog has no window yet, so call this only after the dialog is created.
     */
    public static void addWindowFlags(BottomSheetDialog dialog, int flags) {
        Window window = dialog.getWindow();
        h1.b_2.f(window);
        window.addFlags(flags);
    }
}
