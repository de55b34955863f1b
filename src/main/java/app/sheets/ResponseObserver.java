/*
 * Observes LiveData values for a NoteBottomSheetDialog in one of two modes. In kind 0, a
 * CommonResponse without an error shows its success message as a short toast, dismisses the
 * sheet's bottomSheet and clears hasText; a response that carries an error is ignored on this
 * path. In every other kind the value is an Error, and a non-null one is shown through
 * AppUtils.showErrorMessage. The one-argument constructor selects kind 1, the error path.
 */
package app.sheets;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseObserver implements Observer {

    // 0 handles a save response, any other value handles an error
    public final int kind;
    public final NoteBottomSheetDialog owner;

    public ResponseObserver(NoteBottomSheetDialog noteBottomSheetDialog, int kind) {
        this.kind = kind;
        this.owner = noteBottomSheetDialog;
    }

    public ResponseObserver(NoteBottomSheetDialog noteBottomSheetDialog) {
        this(noteBottomSheetDialog, 1);
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                if (((CommonResponse) obj).getError() == null) {
                    FragmentActivity requireActivity = this.owner.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    Success success = ((CommonResponse) obj).getSuccess();
                    String valueOf = String.valueOf(success == null ? null : success.getMessage());
                    // A message of zero length shows no toast, but the sheet is still dismissed
                    // and hasText cleared.
                    if (valueOf.length() > 0) {
                        Toast.makeText(requireActivity, valueOf, Toast.LENGTH_SHORT).show();
                    }
                    NoteBottomSheetDialog noteBottomSheetDialog = this.owner;
                    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet = noteBottomSheetDialog.bottomSheet;
                    // Throws UninitializedPropertyAccessException if bottomSheet was never
                    // assigned, so hasText is then left unchanged.
                    if (bottomSheet == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                        throw null;
                    }
                    bottomSheet.dismiss();
                    noteBottomSheetDialog.hasText = false;
                    return;
                }
                return;
            default:
                Fragment fragment = this.owner;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null value shows nothing; a non-null one goes to showErrorMessage with an
                // empty string and false as the last two arguments.
                if (error != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    appUtils.showErrorMessage(requireActivity2, error, "", false);
                    return;
                }
                return;
        }
    }
}
