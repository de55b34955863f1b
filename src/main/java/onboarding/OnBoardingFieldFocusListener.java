package onboarding;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.dartmouthfest.R;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import app.reflect.InputHolder;
import app.text2.StringParsers;
import app.util2.AppUtils;

/**
 * Validates a field of the onboarding form when it loses focus (its length, an e-mail's format)
 * and records the result in the activity's skipValidation: the case of mode 0 of the merged
 * onboarding.FieldFocusListener.
 */
public final class OnBoardingFieldFocusListener implements View.OnFocusChangeListener {
    public final UserProfileFieldsItem fieldItem;
    public final OnBoardingActivity owner;
    public final CustomEditTextWithCounter inputView;
    public final TextView errorView;
    public final InputHolder isCharOrNumber;

    public OnBoardingFieldFocusListener(UserProfileFieldsItem fieldItem, OnBoardingActivity owner,
            CustomEditTextWithCounter inputView, TextView errorView, InputHolder isCharOrNumber) {
        this.fieldItem = fieldItem;
        this.owner = owner;
        this.inputView = inputView;
        this.errorView = errorView;
        this.isCharOrNumber = isCharOrNumber;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        onFocusChange(this.fieldItem, this.owner, this.inputView, this.errorView, this.isCharOrNumber, hasFocus);
    }

    private static void onFocusChange(UserProfileFieldsItem fieldItem,
                                      OnBoardingActivity owner, CustomEditTextWithCounter inputView, TextView errorView, InputHolder isCharOrNumber, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(inputView, "$inputView");
        Intrinsics.checkNotNullParameter(errorView, "$errorView");
        Intrinsics.checkNotNullParameter(isCharOrNumber, "$isCharOrNumber");
        UserProfileFieldsItem userProfileFieldsItem = fieldItem;
        // Only field types "1" and "2" get the card highlight: style 3 while focused and style 1
        // after losing focus.
        if (StringsKt.equals(userProfileFieldsItem == null ? null : userProfileFieldsItem.getFieldTypeId(), "1", false)
                ||
                StringsKt.equals(userProfileFieldsItem == null ? null : userProfileFieldsItem.getFieldTypeId(), "2", false)) {
            if (hasFocus) {
                AppUtils.INSTANCE.setCardBackground(owner, inputView, 3);
            } else {
                AppUtils.INSTANCE.setCardBackground(owner, inputView, 1);
            }
        }
        if (!hasFocus) {
            // A required field is always checked for length, even when empty, so an empty required
            // field fails the minimum-length test below.
            boolean hasText = true;
            if (!StringsKt.equals(fieldItem.isRequired(), "YES", true)) {
                EditText editTextView = inputView.getEditTextView();
                hasText = StringsKt.trim((CharSequence) String.valueOf(editTextView == null ? null : editTextView.getText()))
                        .toString().length() > 0;
            }
            if (!hasText) {
                // An optional field left empty is valid
                errorView.setVisibility(View.GONE);
                errorView.setError(null);
                owner.setSkipValidation(false);
                return;
            }
            EditText editTextView = inputView.getEditTextView();
            int textLength = StringsKt.trim((CharSequence) String.valueOf(editTextView == null ? null : editTextView.getText()))
                    .toString().length();
            // Max and min are parsed with Integer.parseInt, so a non-numeric value throws
            // NumberFormatException and a null one fails checkNotNull. The error-message path
            // further down uses toIntOrNull instead, with 3 as the default minimum.
            String max = fieldItem.getProperties().getLength().getMax();
            Integer maxLength = max == null ? null : Integer.parseInt(max);
            Intrinsics.checkNotNull(maxLength);
            // Valid when min <= trimmed length <= max. For example, with min 3 and max 10, "ab"
            // fails and "abcd" passes. Any other length falls through to the error below.
            if (textLength <= maxLength.intValue()) {
                EditText editTextView1 = inputView.getEditTextView();
                int textLength1 = StringsKt.trim((CharSequence) String.valueOf(editTextView1 == null ? null : editTextView1.getText()))
                        .toString().length();
                String min = fieldItem.getProperties().getLength().getMin();
                Integer minLength = min == null ? null : Integer.parseInt(min);
                Intrinsics.checkNotNull(minLength);
                if (textLength1 >= minLength.intValue()) {
                    errorView.setVisibility(View.GONE);
                    errorView.setError(null);
                    owner.setSkipValidation(false);
                    return;
                }
            }
            String min = fieldItem.getProperties().getLength().getMin();
            fieldItem.getProperties().getLength().getMax();
            errorView.setVisibility(View.VISIBLE);
            // The message shows only the minimum, falling back to 3 when min cannot be parsed; the
            // max value is read but never used.
            int minCount = 3;
            Integer parsedMin = min == null ? null : StringParsers.toIntOrNull(min);
            if (parsedMin != null) {
                minCount = parsedMin;
            }
            errorView.setText(owner.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX,
                    fieldItem.getFieldName(),
                    AppUtils.formatInt(minCount),
                    isCharOrNumber.value));
            owner.setSkipValidation(true);
            // For email fields (type "9"), a non-empty value with a bad format replaces the length
            // message with the email-format message. This check only runs after the length test
            // has already failed.
            if (StringsKt.equals(fieldItem.getFieldTypeId(), "9", false)
                    && inputView.getText().length() > 0
                    && !AppUtils.INSTANCE.isValidEmail(inputView.getText().toString())) {
                errorView.setText(owner.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                owner.setSkipValidation(true);
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }
}
