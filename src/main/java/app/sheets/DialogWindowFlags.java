package app.sheets;

import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

/**
 * Adds window flags to a sheet's dialog, the counterpart of {@link DialogWindowUtil}, written from
 * its caller (CountryCodeBottomSheet dims the screen again when the sheet leaves the expanded
 * state).
 */
public final class DialogWindowFlags {
    public static void addWindowFlags(BottomSheetDialog dialog, int flags) {
        Window window = dialog.getWindow();
        // Throws NullPointerException when the dialog has no window yet.
        Objects.requireNonNull(window);
        window.addFlags(flags);
    }
}
