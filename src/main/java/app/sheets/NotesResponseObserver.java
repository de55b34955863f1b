/*
 * LiveData observer for TakeNoteBottomSheet with two modes chosen by variant. Variant 0 takes a
 * CommonResponse: on success it writes the trimmed notes text into the sheet's text field, and on
 * error it shows the error message for 3000 ms over the activity's decor view. Any other variant
 * takes an Error and passes it to AppUtils.showError when it is not null.
 */
package app.sheets;

import kotlin.text.StringsKt;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.databinding.SearchBarBinding2;
import app.util2.AppUtils;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.userinteraction.UserInteractionResponse;

import kotlin.jvm.internal.Intrinsics;

public final class NotesResponseObserver implements Observer {
    // Picks which of the two handlers this instance runs
    public final int variant;

    public final TakeNoteBottomSheet sheet;

    public NotesResponseObserver(TakeNoteBottomSheet takeNoteBottomSheet, int variant) {
        this.variant = variant;
        this.sheet = takeNoteBottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                TakeNoteBottomSheet takeNoteBottomSheet = this.sheet;
                CommonResponse commonResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(takeNoteBottomSheet, "this$0");
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    UserInteractionResponse userInteractionResponse = success == null ? null : (UserInteractionResponse) success.getData();
                    // Throws if success or its data is null, so a response with neither an error
                    // nor data fails here rather than being ignored.
                    Intrinsics.checkNotNull(userInteractionResponse);
                    System.out.println((Object) Intrinsics.stringPlus("Get note result - ", userInteractionResponse));
                    // Missing or empty notes leave the text field as it is.
                    if (userInteractionResponse.getNotes() != null && userInteractionResponse.getNotes().length() > 0) {
                        SearchBarBinding2 searchBarBinding2 = takeNoteBottomSheet.layoutBottomSheetBinding;
                        if (searchBarBinding2 != null) {
                            // Leading and trailing whitespace is removed, so notes of "  abc "
                            // fill the field with "abc".
                            searchBarBinding2.edtSearch.setText(StringsKt.trim((CharSequence) userInteractionResponse.getNotes().toString()).toString());
                            return;
                        } else {
                            // The binding must be set before this observer fires; otherwise this
                            // throws instead of skipping the update.
                            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                            throw null;
                        }
                    }
                    return;
                }
                String message = commonResponse.getError().getMessage();
                // An error whose message is null throws here, so nothing is shown for it.
                Intrinsics.checkNotNull(message);
                AppUtils appUtils = AppUtils.INSTANCE;
                FragmentActivity requireActivity = takeNoteBottomSheet.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                AppUtils.showMessage(requireActivity, message, (ViewGroup) takeNoteBottomSheet.requireActivity().getWindow().getDecorView(), 3000);
                return;
            default:
                TakeNoteBottomSheet takeNoteBottomSheet2 = this.sheet;
                Error error = (Error) obj;
                Intrinsics.checkNotNullParameter(takeNoteBottomSheet2, "this$0");
                // A null Error is ignored without any message.
                if (error != null) {
                    AppUtils.INSTANCE.showError(takeNoteBottomSheet2.getActivityToPass(), error, "");
                    return;
                }
                return;
        }
    }
}
