/*
 * Shows non-null Error values for a SessionDetailBottomSheet through AppUtils.showErrorMessage,
 * with an empty fallback string and false; null values are ignored. Both kinds currently take the
 * same path.
 */
package app.sheets;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.util2.AppUtils;

public final class ErrorObserver implements Observer {
    /**
     * Selects the switch branch; 0 and every other value lead to identical handling.
     */
    public final int kind;
    /**
     * Supplies the activity for the message, so values must arrive while the sheet is attached, or
     * requireActivity throws.
     */
    public final SessionDetailBottomSheet sheet;

    public ErrorObserver(SessionDetailBottomSheet sessionDetailBottomSheet, int i) {
        this.kind = i;
        this.sheet = sessionDetailBottomSheet;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        SessionDetailBottomSheet sessionDetailBottomSheet = this.sheet;
        switch (i) {
            case 0:
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                // A null value, such as a cleared error, produces no message.
                if (error != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = sessionDetailBottomSheet.requireActivity();
                    appUtils.showErrorMessage(requireActivity, error, "", false);
                    return;
                }
                return;
            default:
                // The cast assumes the observed value is an Error; any other type throws
                // ClassCastException.
                com.torritra.models.error.Error error2 = (com.torritra.models.error.Error) obj;
                if (error2 != null) {
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    FragmentActivity requireActivity2 = sessionDetailBottomSheet.requireActivity();
                    appUtils2.showErrorMessage(requireActivity2, error2, "", false);
                    return;
                }
                return;
        }
    }
}
