/*
 * Click handler that returns an upload control to its empty state: it shows the upload layout,
 * hides the file-name layout and clears the profile field's value to an empty string. Mode 0 and
 * any other mode call helpers with the same effect. The layouts come from InputHolder objects
 * whose value is read on each click, so a layout stored in a holder after the listener was built
 * is still used, and a null value is skipped.
 */
package onboarding;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;

import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import app.bookmarks.PersonalInfoFragment;
import app.reflect.InputHolder;

public final class UploadResetClickListener implements View.OnClickListener {
    public final InputHolder fileNameLayout;
    public final UserProfileFieldsItem userProfileField;
    public final InputHolder uploadLayout;
    public final int mode;

    /**
     * Arguments arrive as upload layout, file-name layout, field, then mode; mode 0 picks
     * onUploadReset, anything else onUploadReset2.
     */
    public UploadResetClickListener(
            InputHolder uploadLayout,
                    InputHolder fileNameLayout,
                                                   UserProfileFieldsItem userProfileField, int mode) {
        this.mode = mode;
        this.uploadLayout = uploadLayout;
        this.fileNameLayout = fileNameLayout;
        this.userProfileField = userProfileField;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                onUploadReset(
                        this.uploadLayout,
                        this.fileNameLayout,
                        this.userProfileField);
                return;

            default:
                onUploadReset2(
                        this.uploadLayout,
                        this.fileNameLayout,
                        this.userProfileField);
        }
    }

    private static void onUploadReset(InputHolder uploadLayout, InputHolder fileNameLayout, UserProfileFieldsItem userProfileField) {
        int requestCode = OnBoardingActivity.REQUEST_CODE_ZERO;
        // Only the two holders must be non-null; a null field is allowed and handled below.
        Intrinsics.checkNotNullParameter(uploadLayout, "$linUploadLayout");
        Intrinsics.checkNotNullParameter(fileNameLayout, "$linFileName");
        // The holder's value must be a LinearLayout or null; any other type makes this cast throw
        // ClassCastException.
        LinearLayout linearLayout = (LinearLayout) uploadLayout.value;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
        }
        LinearLayout linearLayout2 = (LinearLayout) fileNameLayout.value;
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(View.GONE);
        }
        // A null field leaves only the two visibility changes; otherwise its value becomes an
        // empty string, not null.
        if (userProfileField != null) {
            userProfileField.setFieldValue("");
        }
    }

    private static void onUploadReset2(InputHolder uploadLayout, InputHolder fileNameLayout, UserProfileFieldsItem userProfileField) {
        Intrinsics.checkNotNullParameter(uploadLayout, "$linUploadLayout");
        Intrinsics.checkNotNullParameter(fileNameLayout, "$linFileName");
        LinearLayout linearLayout = (LinearLayout) uploadLayout.value;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
        }
        LinearLayout linearLayout2 = (LinearLayout) fileNameLayout.value;
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(View.GONE);
        }
        // Same rule as the mode 0 helper, written as an early return.
        if (userProfileField == null) {
            return;
        }
        userProfileField.setFieldValue("");
    }
}
