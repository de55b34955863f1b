/*
 * Shows Error values for a NotificationBottomSheet through AppUtils.showErrorMessage, with
 * behaviour chosen by kind. Kind 0 shows any non-null error. Every other kind first clears the
 * sheet's loading flag and hides rlAttendees, then shows the error only while the sheet is still
 * added. That second path needs layoutBottomSheetBinding to be set and throws otherwise.
 */
package app.ui.bottomsheet;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.databinding.ProfileHeaderBinding4;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogObserver implements Observer {
    public final int kind;
    public final NotificationBottomSheet owner;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                NotificationBottomSheet notificationBottomSheet = this.owner;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                NotificationBottomSheet notificationBottomSheet2 = NotificationBottomSheet.emptyInstance;
                Intrinsics.checkNotNullParameter(notificationBottomSheet, "this$0");
                // A null emission is ignored.
                if (error != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = notificationBottomSheet.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                    appUtils.showErrorMessage(requireActivity, error, "", false);
                    return;
                }
                return;
            default:
                NotificationBottomSheet notificationBottomSheet3 = this.owner;
                com.torritra.models.error.Error error2 = (com.torritra.models.error.Error) obj;
                NotificationBottomSheet notificationBottomSheet4 = NotificationBottomSheet.emptyInstance;
                Intrinsics.checkNotNullParameter(notificationBottomSheet3, "this$0");
                // isLoading is cleared first, so it is reset even when the missing-binding path
                // below throws.
                notificationBottomSheet3.isLoading = false;
                ProfileHeaderBinding4 binding = notificationBottomSheet3.layoutBottomSheetBinding;
                if (binding != null) {
                    binding.rlAttendees.setVisibility(View.GONE);
                    // isAdded is checked because requireActivity throws IllegalStateException on a
                    // fragment that is not attached.
                    if (error2 != null && notificationBottomSheet3.isAdded()) {
                        AppUtils appUtils2 = AppUtils.INSTANCE;
                        FragmentActivity requireActivity2 = notificationBottomSheet3.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "this.requireActivity()");
                        appUtils2.showErrorMessage(requireActivity2, error2, "", false);
                        return;
                    }
                    return;
                }
                // An unset binding ends in UninitializedPropertyAccessException; the throw null
                // after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                throw null;
        }
    }

    public ErrorDialogObserver(NotificationBottomSheet notificationBottomSheet, int kind) {
        this.kind = kind;
        this.owner = notificationBottomSheet;
    }
}
