/*
 * Validates a profile text field when it loses focus on the onboarding screen, setting the card
 * background and the error view's message from the result. Gaining focus does nothing.
 */
package onboarding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torritra.dartmouthfest.R;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFieldFocusListener implements View.OnFocusChangeListener {
    public final EditText inputView;
    public final int maxLength;
    public final UserProfileFieldsItem fieldItem;
    public final OnBoardingActivity activity;
    public final TextView errorView;
    public final int charLimit;
    public final app.reflect.InputHolder<String> isCharOrNumber;

    public ProfileFieldFocusListener(EditText editText, int maxLength, UserProfileFieldsItem userProfileFieldsItem, OnBoardingActivity onBoardingActivity, TextView textView, int charLimit, app.reflect.InputHolder<String> isCharOrNumber) {
        this.inputView = editText;
        this.maxLength = maxLength;
        this.fieldItem = userProfileFieldsItem;
        this.activity = onBoardingActivity;
        this.errorView = textView;
        this.charLimit = charLimit;
        this.isCharOrNumber = isCharOrNumber;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditText editText = this.inputView;
        int maxLength = this.maxLength;
        UserProfileFieldsItem userProfileFieldsItem = this.fieldItem;
        OnBoardingActivity onBoardingActivity = this.activity;
        TextView textView = this.errorView;
        int charLimit = this.charLimit;
        app.reflect.InputHolder<String> isCharOrNumber = this.isCharOrNumber;
        Intrinsics.checkNotNullParameter(editText, "$inputView");
        Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
        Intrinsics.checkNotNullParameter(textView, "$errorView");
        Intrinsics.checkNotNullParameter(isCharOrNumber, "$isCharOrNumber");
        // The length is taken from the text as returned by y0, not from the raw input. A field
        // fails when that length exceeds maxLength, or when it is 0 and isRequired is exactly
        // "YES". With maxLength 50, 51 characters fail and 50 pass.
        if (!hasFocus) {
            int length = ui.n_2.y0(editText.getText().toString()).toString().length();
            if (length > maxLength || (length == 0 && Intrinsics.areEqual(userProfileFieldsItem.isRequired(), "YES"))) {
                // Background style 2 marks a failing field and 1 a passing one. The message is
                // built from the field name, the label for charLimit (not maxLength) and the value
                // held in isCharOrNumber at the moment focus is lost.
                AppUtils.INSTANCE.setCardBackground(onBoardingActivity, editText, 2);
                textView.setError(onBoardingActivity.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, userProfileFieldsItem.getFieldName(), AppUtils.getMaxLengthLabel(charLimit), isCharOrNumber.value));
                return;
            }
            AppUtils.INSTANCE.setCardBackground(onBoardingActivity, editText, 1);
            // Clearing the error on a pass removes any message left over from an earlier failure.
            textView.setError(null);
        }
    }
}
