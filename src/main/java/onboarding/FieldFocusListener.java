/*
 * Validates one profile text field when it loses focus and shows the result in a separate error
 * view, for either an onboarding activity (mode 0) or a personal-info fragment (mode 1). Each
 * constructor fixes the mode, and onFocusChange casts the shared owner field back to that type
 * before calling the matching static helper. Both helpers compare trimmed text length against the
 * field's min and max properties, add an email-format check for type "9", and tint the input card
 * for types "1" and "2". They record the outcome in a flag on the owner: skipValidation on the
 * activity, isIndustryError on the fragment.
 */
package onboarding;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.dartmouthfest.R;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import app.bookmarks.PersonalInfoFragment;
import app.reflect.InputHolder;
import app.text2.StringParsers;
import app.util2.AppUtils;

public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final UserProfileFieldsItem fieldItem;
    /**
     * Held as Object because it is either an OnBoardingActivity or a PersonalInfoFragment; mode
     * says which, and onFocusChange casts on that basis.
     */
    public final Object owner;
    public final CustomEditTextWithCounter inputView;
    public final TextView errorView;
    /**
     * Its value fills the last placeholder of the length-error message and is read only when the
     * message is built, so a value set after construction is used.
     */
    public final InputHolder isCharOrNumber;
    /**
     * 0 from the activity constructor, 1 from the fragment constructor; any value other than 0
     * takes the fragment path.
     */
    public final int mode;

    public FieldFocusListener(
            UserProfileFieldsItem fieldItem,
            OnBoardingActivity owner, CustomEditTextWithCounter inputView,

                                                  TextView errorView,

                                                  InputHolder isCharOrNumber) {
        this.mode = 0;
        this.fieldItem = fieldItem;
        this.owner = owner;
        this.inputView = inputView;
        this.errorView = errorView;
        this.isCharOrNumber = isCharOrNumber;
    }

    public FieldFocusListener(
            UserProfileFieldsItem fieldItem,
            PersonalInfoFragment owner,
            CustomEditTextWithCounter inputView,

                                           TextView errorView,

                                                  InputHolder isCharOrNumber) {
        this.mode = 1;
        this.fieldItem = fieldItem;
        this.owner = owner;
        this.inputView = inputView;
        this.errorView = errorView;
        this.isCharOrNumber = isCharOrNumber;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0:
                onFocusChange(this.fieldItem,
                        (OnBoardingActivity) owner,
                        this.inputView, this.errorView,
                        this.isCharOrNumber, hasFocus);
                return;
            default:
                onFocusChange2(this.fieldItem,
                        (PersonalInfoFragment) owner,
                        this.inputView,
                        this.errorView,
                        this.isCharOrNumber, hasFocus);
        }
    }

    /**
     * Activity variant; owner serves as the Context for tinting and string lookup and receives the
     * skipValidation result.
     */
    private static void onFocusChange(UserProfileFieldsItem fieldItem,
                                      OnBoardingActivity owner, CustomEditTextWithCounter inputView, TextView errorView, InputHolder isCharOrNumber, boolean hasFocus) {
        int requestCode = OnBoardingActivity.REQUEST_CODE_ZERO;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(inputView, "$inputView");
        Intrinsics.checkNotNullParameter(errorView, "$errorView");
        Intrinsics.checkNotNullParameter(isCharOrNumber, "$isCharOrNumber");
        UserProfileFieldsItem userProfileFieldsItem = fieldItem;
        // Card tinting applies only to field types "1" and "2", on focus gain (style 3) and loss
        // (style 1); a null fieldItem only skips the tint, since the blur checks below require
        // fieldItem to be non-null.
        if (StringsKt.equals(userProfileFieldsItem == null ? null : userProfileFieldsItem.getFieldTypeId(), "1", false)
                ||
                StringsKt.equals(userProfileFieldsItem == null ? null : userProfileFieldsItem.getFieldTypeId(), "2", false)) {
            if (hasFocus) {
                AppUtils.INSTANCE.setCardBackground(owner, inputView, 3);
            } else {
                AppUtils.INSTANCE.setCardBackground(owner, inputView, 1);
            }
        }
        // Everything below runs only on focus loss; gaining focus changes nothing but the card
        // tint.
        if (!hasFocus) {
            boolean hasText = true;
            // isRequired is compared ignoring case, so "yes" also counts as required. A required
            // field keeps hasText true even when blank, so it goes on to the length checks and
            // fails there unless min is 0.
            if (!StringsKt.equals(fieldItem.isRequired(), "YES", true)) {
                EditText editTextView = inputView.getEditTextView();
                hasText = StringsKt.trim((CharSequence) String.valueOf(editTextView == null ? null : editTextView.getText()))
                        .toString().length() > 0;
            }
            if (!hasText) {
                // An optional field left empty is valid
                errorView.setVisibility(View.GONE);
                errorView.setError(null);
                owner.skipValidation = false;
                return;
            }
            // Max is read with Integer.parseInt, so a non-numeric max throws NumberFormatException
            // and a null max makes checkNotNull throw; only the error path below falls back to a
            // default for min.
            EditText editTextView = inputView.getEditTextView();
            int textLength = StringsKt.trim((CharSequence) String.valueOf(editTextView == null ? null : editTextView.getText()))
                    .toString().length();
            String max = fieldItem.getProperties().getLength().getMax();
            Integer maxLength = max == null ? null : Integer.parseInt(max);
            Intrinsics.checkNotNull(maxLength);
            if (textLength <= maxLength.intValue()) {
                EditText editTextView1 = inputView.getEditTextView();
                int textLength1 = StringsKt.trim((CharSequence) String.valueOf(editTextView1 == null ? null : editTextView1.getText()))
                        .toString().length();
                String min = fieldItem.getProperties().getLength().getMin();
                Integer minLength = min == null ? null : Integer.parseInt(min);
                Intrinsics.checkNotNull(minLength);
                // Passing needs min <= trimmed length <= max and, for type "9", no non-empty
                // malformed email; the email test reads inputView.getText() untrimmed. Example:
                // min 3, max 10, text "  ab " trims to length 2, within max but below min, so the
                // error path runs.
                if (textLength1 >= minLength.intValue()
                        && !(StringsKt.equals(fieldItem.getFieldTypeId(), "9", false)
                        && inputView.getText().length() > 0
                        && !AppUtils.INSTANCE.isValidEmail(inputView.getText().toString()))) {
                    errorView.setVisibility(View.GONE);
                    errorView.setError(null);
                    owner.skipValidation = false;
                    return;
                }
            }
            // Reached when the text is too long, too short or a bad email; the message always
            // names the minimum, even when the text is too long. minCount stays 3 when min is
            // missing or not an integer.
            String min = fieldItem.getProperties().getLength().getMin();
            fieldItem.getProperties().getLength().getMax();
            errorView.setVisibility(View.VISIBLE);
            int minCount = 3;
            Integer parsedMin = min == null ? null : StringParsers.toIntOrNull(min);
            if (parsedMin != null) {
                minCount = parsedMin;
            }
            errorView.setText(owner.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX,
                    fieldItem.getFieldName(),
                    AppUtils.formatInt(minCount),
                    isCharOrNumber.value));
            // true marks a failed field on the activity; each success path above resets it to
            // false.
            owner.skipValidation = true;
            // For email fields (type "9"), a non-empty value with a bad format replaces the length
            // message with the email-format message. This check also runs when the length test
            // passes but the email format does not.
            if (StringsKt.equals(fieldItem.getFieldTypeId(), "9", false)
                    && inputView.getText().length() > 0
                    && !AppUtils.INSTANCE.isValidEmail(inputView.getText().toString())) {
                errorView.setText(owner.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                owner.skipValidation = true;
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fragment variant with the same checks, but it tints with owner.requireContext(), which
     * throws IllegalStateException when the fragment is not attached, and records the outcome in
     * owner.isIndustryError.
     */
    private static void onFocusChange2(UserProfileFieldsItem fieldItem,
                                       PersonalInfoFragment owner,
                                       CustomEditTextWithCounter inputView, TextView errorView,
                                       InputHolder isCharOrNumber, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(inputView, "$inputView");
        Intrinsics.checkNotNullParameter(errorView, "$errorView");
        Intrinsics.checkNotNullParameter(isCharOrNumber, "$isCharOrNumber");
        UserProfileFieldsItem userProfileFieldsItem = fieldItem;
        if (StringsKt.equals(userProfileFieldsItem == null ? null : userProfileFieldsItem.getFieldTypeId(), "1", false)
                ||
                StringsKt.equals(userProfileFieldsItem == null ? null : userProfileFieldsItem.getFieldTypeId(), "2", false)) {
            if (hasFocus) {
                AppUtils appUtils = AppUtils.INSTANCE;
                Context requireContext = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                appUtils.setCardBackground(requireContext, inputView, 3);
            } else {
                AppUtils appUtils = AppUtils.INSTANCE;
                Context requireContext = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                appUtils.setCardBackground(requireContext, inputView, 1);
            }
        }
        if (!hasFocus) {
            boolean isValid = true;
            // As in the activity variant, only a non-required field can be blank and still skip
            // the length checks; that case jumps to the final else and clears the error.
            if (!StringsKt.equals(fieldItem.isRequired(), "YES", true)) {
                EditText editTextView = inputView.getEditTextView();
                isValid = StringsKt.trim((CharSequence) String.valueOf(editTextView == null ? null : editTextView.getText())).toString().length() > 0;
            }
            if (isValid) {
                EditText editTextView2 = inputView.getEditTextView();
                int length = StringsKt.trim((CharSequence) String.valueOf(editTextView2 == null ? null : editTextView2.getText())).toString().length();
                String max = fieldItem.getProperties().getLength().getMax();
                Integer maxLength = max == null ? null : Integer.parseInt(max);
                Intrinsics.checkNotNull(maxLength);
                if (length <= maxLength.intValue()) {
                    EditText editTextView3 = inputView.getEditTextView();
                    int length2 = StringsKt.trim((CharSequence) String.valueOf(editTextView3 == null ? null : editTextView3.getText())).toString().length();
                    String min = fieldItem.getProperties().getLength().getMin();
                    Integer minLength = min == null ? null : Integer.parseInt(min);
                    Intrinsics.checkNotNull(minLength);
                    // Unlike the activity variant, a field within the limits first hides the error
                    // and then checks the email format, so a bad email still shows its message and
                    // sets isIndustryError. Example: type "9", min 1, max 50, text "abc" passes
                    // length, fails the email check and ends with the email message visible.
                    if (length2 >= minLength.intValue()) {
                        errorView.setVisibility(View.GONE);
                        errorView.setError(null);
                        owner.isIndustryError = false;
                        if (StringsKt.equals(fieldItem.getFieldTypeId(), "9", false)
                                && inputView.getText().length() > 0
                                && !AppUtils.INSTANCE.isValidEmail(inputView.getText().toString())) {
                            owner.isIndustryError = true;
                            errorView.setText(owner.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                            errorView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Too-short branch: the length message uses min, or 3 when min is absent
                        // or not an integer, and the field is marked in error.
                        String min2 = fieldItem.getProperties().getLength().getMin();
                        int minCount = 3;
                        Integer parsedMin = min2 == null ? null : StringParsers.toIntOrNull(min2);
                        if (parsedMin != null) {
                            minCount = parsedMin;
                        }
                        String max2 = fieldItem.getProperties().getLength().getMax();
                        Integer parsedMax = max2 == null ? null : StringParsers.toIntOrNull(max2);
                        if (parsedMax != null) {
                            parsedMax.intValue();
                        }
                        errorView.setVisibility(View.VISIBLE);
                        Object[] formatArgs = new Object[3];
                        formatArgs[0] = fieldItem.getFieldName();
                        formatArgs[1] = AppUtils.formatInt(minCount);
                        formatArgs[2] = isCharOrNumber.value;
                        // getString fills the three placeholders in order: field name, formatted
                        // minimum, then the holder's value.
                        errorView.setText(owner.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, formatArgs));
                        owner.isIndustryError = true;
                        // A malformed email replaces the length message with the email-format
                        // message.
                        if (StringsKt.equals(fieldItem.getFieldTypeId(), "9", false)) {
                            boolean notEmpty;
                            if (inputView.getText().length() > 0) {
                                notEmpty = true;
                            } else {
                                notEmpty = false;
                            }
                            if (notEmpty) {
                                isValid = AppUtils.INSTANCE.isValidEmail(inputView.getText().toString());
                                if (!isValid) {
                                    owner.isIndustryError = true;
                                    errorView.setText(owner.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                                    errorView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                } else {
                    // Too-long branch; it shows the same minimum-length message as the too-short
                    // branch, followed by the same email override for type "9".
                    String min3 = fieldItem.getProperties().getLength().getMin();
                    Integer parsedMin = min3 == null ? null : StringParsers.toIntOrNull(min3);
                    int minCount = 3;
                    if (parsedMin != null) {
                        minCount = parsedMin;
                    }
                    String max3 = fieldItem.getProperties().getLength().getMax();
                    Integer parsedMax = max3 == null ? null : StringParsers.toIntOrNull(max3);
                    if (parsedMax != null) {
                        parsedMax.intValue();
                    }
                    errorView.setVisibility(View.VISIBLE);
                    Object[] formatArgs2 = new Object[3];
                    formatArgs2[0] = fieldItem.getFieldName();
                    formatArgs2[1] = AppUtils.formatInt(minCount);
                    formatArgs2[2] = isCharOrNumber.value;
                    errorView.setText(owner.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, formatArgs2));
                    owner.isIndustryError = true;
                    if (StringsKt.equals(fieldItem.getFieldTypeId(), "9", false)) {
                        boolean notEmpty;
                        if (inputView.getText().length() > 0) {
                            notEmpty = true;
                        } else {
                            notEmpty = false;
                        }
                        if (notEmpty) {
                            isValid = AppUtils.INSTANCE.isValidEmail(inputView.getText().toString());
                            if (!isValid) {
                                owner.isIndustryError = true;
                                errorView.setText(owner.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                                errorView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } else {
                // A blank optional field is accepted: the error is hidden and the flag cleared.
                errorView.setVisibility(View.GONE);
                errorView.setError(null);
                owner.isIndustryError = false;
            }
        }
    }
}
