/*
 * Blur-time validators for three screens: group-option fields on the onboarding activity (mode 0)
 * or on the personal-info fragment (mode 2), the personal-info phone field (mode 1) and
 * social-link fields (mode 3). Each constructor stores its arguments in four untyped fields and
 * sets mode; onFocusChange casts them back and calls the helper for that mode, so what a field
 * holds depends on which constructor filled it. Group-option helpers check required emptiness and
 * email format; the other two check trimmed length against min and max properties, tint the input
 * card and show a message.
 */
package onboarding;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torritra.dartmouthfest.R;
import com.torritra.models.onboarding.GroupOption;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import app.bookmarks.PersonalInfoFragment;
import app.bookmarks.SocialLinksFragment;
import app.reflect.InputHolder;
import app.text2.StringParsers;
import app.util2.AppUtils;

public final class ValidationFocusListener implements View.OnFocusChangeListener {
    public final Object item;
    public final Object input;
    public final Object errorView;
    public final Object owner;
    /**
     * 0 to 3 as set by the constructors; any value outside 0 to 2 runs the social-links helper.
     */
    public final int mode;

    public ValidationFocusListener(
            GroupOption item,

                                               InputHolder input,

                                                                   TextView errorView,
                                                                                      OnBoardingActivity owner) {
        this.mode = 0;
        this.item = item;
        this.input = input;
        this.errorView = errorView;
        this.owner = owner;
    }

    public ValidationFocusListener(
            UserProfileFieldsItem item,
            EditText inputView,

                                               SocialLinksFragment owner,

                             TextView errorView) {
        this.mode = 3;
        this.item = item;
        this.input = inputView;
        this.owner = owner;
        this.errorView = errorView;
    }

    public ValidationFocusListener(
            GroupOption item, InputHolder input, TextView errorView, PersonalInfoFragment owner) {
        this.mode = 2;
        this.item = item;
        this.input = input;
        this.errorView = errorView;
        this.owner = owner;
    }
    public ValidationFocusListener(
            UserProfileFieldsItem item,
                                                   PersonalInfoFragment fragment,
            InputHolder isCharOrNumber, String fieldNameLang) {
        this.mode = 1;
        this.item = item;
        // Mode 1 reuses the slots: the fragment goes into errorView and fieldNameLang into owner,
        // and case 1 in onFocusChange reads them back the same way.
        this.errorView = fragment;
        this.input = isCharOrNumber;
        this.owner = fieldNameLang;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int m = mode;
        switch (m) {
            case 0:
                onFocusChange(
                        (GroupOption) item,
                        (InputHolder) input,
                        (TextView) errorView,
                        (OnBoardingActivity) owner, hasFocus);
                break;
            case 1:
                onPhoneFocusChange(
                        (UserProfileFieldsItem) item,

                        (PersonalInfoFragment) this.errorView,
                        (InputHolder) input,
                        (String) owner,

                        hasFocus);
                break;
            case 2:
                onFocusChange(
                        (GroupOption) item,
                        (InputHolder) input,
                        (TextView) errorView,
                        (PersonalInfoFragment) owner, hasFocus);
                break;
            default:
                onFocusChange2(
                        (UserProfileFieldsItem) item,
                        (EditText) input,
                        (SocialLinksFragment) owner,
                        (TextView) errorView, hasFocus);
        }
    }

    /**
     * Group-option check for the activity; mode 0 reaches this overload because OnBoardingActivity
     * is an Activity.
     */
    private static void onFocusChange(GroupOption groupOption,
                                      InputHolder inputHolder, TextView errorView, Activity owner, boolean hasFocus) {
        int requestCode = OnBoardingActivity.REQUEST_CODE_ZERO;

        Intrinsics.checkNotNullParameter(groupOption, "$it");
        Intrinsics.checkNotNullParameter(inputHolder, "$input");
        Intrinsics.checkNotNullParameter(errorView, "$errorView");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (!hasFocus) {
            // isRequired must equal "YES" exactly here, case-sensitive, unlike the ignore-case
            // test in FieldFocusListener.
            if (Intrinsics.areEqual(groupOption.isRequired(), "YES")) {
                EditText editText = (EditText) inputHolder.value;
                Editable text = editText == null ? null : editText.getText();
                // Text is not trimmed, so spaces count as content; a null EditText or null text
                // counts as not empty, so the error is hidden.
                boolean isEmpty = text != null && text.toString().length() == 0;
                if (isEmpty) {
                    errorView.setText(owner.getString(R.string.EDIT_PROFILE_ERROR_PREFIX,
                            groupOption.getFieldName()));
                    errorView.setVisibility(View.VISIBLE);
                    return;
                }
                errorView.setVisibility(View.GONE);
            }

            // getFieldType is an Integer, so type 9 is matched through its string form; a null
            // type skips the email check.
            Integer fieldType = groupOption.getFieldType();
            if (Intrinsics.areEqual(fieldType == null ? null : fieldType.toString(), "9")) {
                EditText editText2 = (EditText) inputHolder.value;
                Editable text2 = editText2 == null ? null : editText2.getText();
                boolean isNotEmpty = text2 != null && text2.toString().length() > 0;
                if (isNotEmpty) {
                    String email = ((EditText) inputHolder.value).getText().toString();
                    // Valid means non-empty and matching Android's Patterns.EMAIL_ADDRESS; a
                    // failure shows the email message and returns before the reset below.
                    if (!(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                        errorView.setText(owner.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                        errorView.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // On success the required-field message is loaded back into the view but kept
                // hidden, replacing any email message left from an earlier blur.
                errorView.setText(owner.getString(R.string.EDIT_PROFILE_ERROR_PREFIX,
                        groupOption.getFieldName()));
                errorView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fragment overload whose steps match the activity one line for line, using the fragment's
     * getString.
     */
    private static void onFocusChange(GroupOption groupOption,
                                      InputHolder inputHolder, TextView errorView, PersonalInfoFragment owner, boolean hasFocus) {

        Intrinsics.checkNotNullParameter(groupOption, "$it");
        Intrinsics.checkNotNullParameter(inputHolder, "$input");
        Intrinsics.checkNotNullParameter(errorView, "$errorView");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (!hasFocus) {
            if (Intrinsics.areEqual(groupOption.isRequired(), "YES")) {
                EditText editText = (EditText) inputHolder.value;
                Editable text = editText == null ? null : editText.getText();
                boolean isEmpty = text != null && text.toString().length() == 0;
                if (isEmpty) {
                    errorView.setText(owner.getString(R.string.EDIT_PROFILE_ERROR_PREFIX,
                            groupOption.getFieldName()));
                    errorView.setVisibility(View.VISIBLE);
                    return;
                }
                errorView.setVisibility(View.GONE);
            }

            Integer fieldType = groupOption.getFieldType();
            if (Intrinsics.areEqual(fieldType == null ? null : fieldType.toString(), "9")) {
                EditText editText2 = (EditText) inputHolder.value;
                Editable text2 = editText2 == null ? null : editText2.getText();
                boolean isNotEmpty = text2 != null && text2.toString().length() > 0;
                if (isNotEmpty) {
                    String email = ((EditText) inputHolder.value).getText().toString();
                    if (!(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                        errorView.setText(owner.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                        errorView.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                errorView.setText(owner.getString(R.string.EDIT_PROFILE_ERROR_PREFIX,
                        groupOption.getFieldName()));
                errorView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Validates the fragment's binding.textFieldTwo and reports through binding.hintTextView; the
     * card tint marks valid (1) or invalid (2). fieldItem is used without a null check.
     */
    private static void onPhoneFocusChange(UserProfileFieldsItem fieldItem,
                                           PersonalInfoFragment fragment,
                                           InputHolder isCharOrNumber,
                                           String fieldNameLang, boolean hasFocus) {

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(isCharOrNumber, "$isCharOrNumber");
        Intrinsics.checkNotNullParameter(fieldNameLang, "$fieldNameLang");
        if (!hasFocus) {
            String min = fieldItem.getProperties().getLength().getMin();
            Integer parsedMin = min == null ? null : StringParsers.toIntOrNull(min);
            // Missing or non-integer min and max fall back to 3 and 10, so a malformed property
            // never throws here.
            int minCount = parsedMin == null ? 3 : parsedMin;

            String max = fieldItem.getProperties().getLength().getMax();
            Integer parsedMax = max == null ? null : StringParsers.toIntOrNull(max);
            int maxCount = parsedMax == null ? 10 : parsedMax;

            int length = StringsKt.trim((CharSequence) String.valueOf(fragment.getBinding().textFieldTwo.getText())).toString().length();
            // Only the maximum and required-emptiness decide validity; min appears only in the
            // message. Example: min 3, max 10, a 12-character entry fails and the message names 3,
            // while a 2-character entry passes.
            if (length <= maxCount && (length != 0 || !Intrinsics.areEqual(fieldItem.isRequired(), "YES"))) {
                AppUtils appUtils = AppUtils.INSTANCE;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                CustomThemeEditText edtPhone = fragment.getBinding().textFieldTwo;
                Intrinsics.checkNotNullExpressionValue(edtPhone, "binding.textFieldTwo");
                appUtils.setCardBackground(context, edtPhone, 1);
                // The hint view gets the required-field text while hidden, so its content is reset
                // whenever no error shows.
                fragment.getBinding().hintTextView.setText(fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fieldNameLang));
                fragment.getBinding().hintTextView.setVisibility(View.GONE);
            } else {
                AppUtils appUtils = AppUtils.INSTANCE;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                CustomThemeEditText edtPhone = fragment.getBinding().textFieldTwo;
                Intrinsics.checkNotNullExpressionValue(edtPhone, "binding.textFieldTwo");
                appUtils.setCardBackground(context, edtPhone, 2);
                fragment.getBinding().hintTextView.setText(fragment.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX,
                        fieldItem.getFieldName(),
                        AppUtils.formatInt(minCount),
                        isCharOrNumber.value));
                fragment.getBinding().hintTextView.setVisibility(View.VISIBLE);
            }
            // The phone input is checked as an email when the type is "9"; for any other type the
            // error is hidden only when the length check above passed.
            if (StringsKt.equals(fieldItem.getFieldTypeId(), "9", false)) {
                // For type "9" the untrimmed text is tested against Patterns.EMAIL_ADDRESS; a
                // failure overrides the hint text and shows it even when the tint above was set to
                // valid.
                CharSequence phoneText = fragment.getBinding().textFieldTwo.getText();
                if (phoneText != null && phoneText.length() > 0) {
                    String email = String.valueOf(fragment.getBinding().textFieldTwo.getText());
                    if (!(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                        fragment.getBinding().hintTextView.setText(fragment.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                        fragment.getBinding().hintTextView.setVisibility(View.VISIBLE);
                    }
                }
            } else if (length <= maxCount && (length != 0 || !Intrinsics.areEqual(fieldItem.isRequired(), "YES"))) {
                fragment.getBinding().hintTextView.setText(fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fieldNameLang));
                fragment.getBinding().hintTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Social-links check with the same 3 and 10 defaults and the same max and required rule as the
     * phone check, but the result goes through TextView.setError rather than a visible text view.
     */
    private static void onFocusChange2(UserProfileFieldsItem item,
                                                         EditText inputView,
                                                                            SocialLinksFragment owner,
                                                                                                           TextView textView, boolean hasFocus) {
        int minCount, maxCount;
        int defaultCode = SocialLinksFragment.defaultCode;

        Intrinsics.checkNotNullParameter(inputView, "$inputView");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(textView, "$errorView");
        if (!hasFocus) {
            String min = item.getProperties().getLength().getMin();
            Integer parsed = min == null ? null : StringParsers.toIntOrNull(min);
            minCount = parsed == null ? 3 : parsed;

            String max = item.getProperties().getLength().getMax();
            parsed = max == null ? null : StringParsers.toIntOrNull(max);
            maxCount = parsed == null ? 10 : parsed;

            // The text is trimmed before measuring, so leading and trailing spaces don't count
            // toward max.
            int textLength = StringsKt.trim((CharSequence) inputView.getText().toString()).toString().length();
            boolean isValid;
            // Too long, or empty while required, is invalid
            if (textLength <= maxCount && (textLength != 0 || !Intrinsics.areEqual(item.isRequired(), "YES"))) {
                isValid = true;
            } else {
                isValid = false;
            }
            if (isValid) {
                AppUtils appUtils = AppUtils.INSTANCE;
                Context context = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                appUtils.setCardBackground(context, inputView, 1);
                textView.setError(null);
            } else {
                AppUtils appUtils = AppUtils.INSTANCE;
                Context context = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                appUtils.setCardBackground(context, inputView, 2);

                // CHAR_VALIDATION takes both limits. Example: min missing, max "30", 31 characters
                // gives minCount 3 and maxCount 30 in the message.
                textView.setError(owner.getString(R.string.CHAR_VALIDATION,
                        AppUtils.formatInt(minCount),
                        AppUtils.formatInt(maxCount)
                ));
            }
        }
    }
}
