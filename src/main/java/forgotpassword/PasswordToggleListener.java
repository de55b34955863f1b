/*
 * Touch listener that toggles password masking on one of two ChangePasswordActivity fields: type 0
 * drives nameEdit and any other type drives emailEdit. A finger lift over the field's right-hand
 * drawable flips its input type between plain text and masked password. It records the result in
 * the activity's touchState (0 shown, 1 masked), moves the cursor to the end and swaps the eye
 * icon. Both listeners write the same touchState field, so it reflects whichever field was toggled
 * last. Other touches return false and keep the field's usual handling.
 */
package forgotpassword;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity;

import app.util2.AppUtils;
import androidx.core.content.ContextCompat;

public final class PasswordToggleListener implements View.OnTouchListener {
    /**
     * 0 selects nameEdit; every other value selects emailEdit.
     */
    public final int type;
    /**
     * Owner of both fields and of the shared touchState written on each toggle.
     */
    public final ChangePasswordActivity activity;

    public PasswordToggleListener(ChangePasswordActivity changePasswordActivity, int type) {
        this.type = type;
        this.activity = changePasswordActivity;
    }

    // A tap on the trailing drawable toggles the password visibility of the field
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                ChangePasswordActivity changePasswordActivity = this.activity;
                int defaultState = ChangePasswordActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(changePasswordActivity, "this$0");
                // Action 1 is MotionEvent.ACTION_UP, so the toggle fires on lift. The hit zone is
                // a strip as wide as the right drawable (index 2 of getCompoundDrawables), ending
                // at the field's right edge. With a right edge of 900 and a 60-pixel icon, a raw X
                // of 840 or more counts. The field must have a right drawable, otherwise reading
                // its bounds throws NullPointerException.
                if (motionEvent.getAction() == 1 && motionEvent.getRawX() >= changePasswordActivity.getBinding().nameEdit.getRight() - changePasswordActivity.getBinding().nameEdit.getCompoundDrawables()[2].getBounds().width()) {
                    // The password variation (128) in the field's own input type means the text is
                    // masked; this branch reveals it and stores touchState 0.
                    if ((changePasswordActivity.getBinding().nameEdit.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0) {
                        // TYPE_CLASS_TEXT with no variation shows the characters as typed. Any
                        // variation containing bit 128 lands here, for example
                        // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (144), which is treated as masked
                        // and reset to plain text.
                        changePasswordActivity.getBinding().nameEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                        changePasswordActivity.touchState = 0;
                        Editable text = changePasswordActivity.getBinding().nameEdit.getText();
                        // Puts the cursor after the last character, for example position 8 for an
                        // eight-character password. A null text gives 0.
                        changePasswordActivity.getBinding().nameEdit.setSelection(text != null ? text.length() : 0);
                        EditText editText = changePasswordActivity.getBinding().nameEdit;
                        // The left drawable is the lock and the right the open eye, with top and
                        // bottom cleared. The hit test on the next tap therefore measures this new
                        // right icon.
                        editText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(changePasswordActivity, R.drawable.ic_lock), null, ContextCompat.getDrawable(changePasswordActivity, R.drawable.ic_eye), null);
                        AppUtils appUtils = AppUtils.INSTANCE;
                        CustomThemeEditText customThemeEditText = changePasswordActivity.getBinding().nameEdit;
                        Intrinsics.checkNotNullExpressionValue(customThemeEditText, "binding.edtConfirmNewPassword");
                        // AppUtils.setEditTextDrawables receives the same lock and ic_eye
                        // resources as the direct call above it.
                        AppUtils.setEditTextDrawables(changePasswordActivity, customThemeEditText, R.drawable.ic_lock, R.drawable.ic_eye);
                        changePasswordActivity.getBinding().nameEdit.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(changePasswordActivity, R.drawable.ic_lock), null, ContextCompat.getDrawable(changePasswordActivity, R.drawable.ic_eye), null);
                        CustomThemeEditText customThemeEditText2 = changePasswordActivity.getBinding().nameEdit;
                        Intrinsics.checkNotNullExpressionValue(customThemeEditText2, "binding.edtConfirmNewPassword");
                        AppUtils.setEditTextDrawables(changePasswordActivity, customThemeEditText2, R.drawable.ic_lock, R.drawable.ic_eye);
                    } else {
                        // 1 | 128 = 129: the plain text class with the password variation. This
                        // masks the characters and sends the next tap into the reveal branch.
                        changePasswordActivity.getBinding().nameEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        // 1 marks the masked state; the reveal branch writes 0.
                        changePasswordActivity.touchState = 1;
                        Editable text = changePasswordActivity.getBinding().nameEdit.getText();
                        // Same end-of-text cursor placement as the reveal branch, so both paths
                        // follow the input type change with an explicit setSelection.
                        changePasswordActivity.getBinding().nameEdit.setSelection(text != null ? text.length() : 0);
                        EditText editText2 = changePasswordActivity.getBinding().nameEdit;
                        // The masked state shows the closed eye on the right and keeps the lock on
                        // the left.
                        editText2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(changePasswordActivity, R.drawable.ic_lock), null, ContextCompat.getDrawable(changePasswordActivity, R.drawable.ic_eye_close), null);
                        AppUtils appUtils2 = AppUtils.INSTANCE;
                        CustomThemeEditText customThemeEditText3 = changePasswordActivity.getBinding().nameEdit;
                        Intrinsics.checkNotNullExpressionValue(customThemeEditText3, "binding.edtConfirmNewPassword");
                        AppUtils.setEditTextDrawables(changePasswordActivity, customThemeEditText3, R.drawable.ic_lock, R.drawable.ic_eye_close);
                        changePasswordActivity.getBinding().nameEdit.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(changePasswordActivity, R.drawable.ic_lock), null, ContextCompat.getDrawable(changePasswordActivity, R.drawable.ic_eye_close), null);
                        CustomThemeEditText customThemeEditText4 = changePasswordActivity.getBinding().nameEdit;
                        Intrinsics.checkNotNullExpressionValue(customThemeEditText4, "binding.edtConfirmNewPassword");
                        AppUtils.setEditTextDrawables(changePasswordActivity, customThemeEditText4, R.drawable.ic_lock, R.drawable.ic_eye_close);
                    }
                    // Returning true consumes the lift, so the field's own touch handling does not
                    // also receive it.
                    return true;
                }
                // Touches outside the icon, and every action other than ACTION_UP, fall through to
                // the field's normal handling.
                return false;
            // Same steps as type 0, applied to emailEdit.
            default:
                ChangePasswordActivity changePasswordActivity2 = this.activity;
                int defaultState2 = ChangePasswordActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(changePasswordActivity2, "this$0");
                // Same ACTION_UP and right-edge strip test as the nameEdit branch, measured
                // against emailEdit's own right drawable.
                if (motionEvent.getAction() == 1 && motionEvent.getRawX() >= changePasswordActivity2.getBinding().emailEdit.getRight() - changePasswordActivity2.getBinding().emailEdit.getCompoundDrawables()[2].getBounds().width()) {
                    // Bit 128 set means masked, so this branch reveals the text and writes
                    // touchState 0. As with nameEdit, 144 also counts as masked.
                    if ((changePasswordActivity2.getBinding().emailEdit.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0) {
                        changePasswordActivity2.getBinding().emailEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                        changePasswordActivity2.touchState = 0;
                        Editable text = changePasswordActivity2.getBinding().emailEdit.getText();
                        changePasswordActivity2.getBinding().emailEdit.setSelection(text != null ? text.length() : 0);
                        EditText editText3 = changePasswordActivity2.getBinding().emailEdit;
                        // The shown state here uses ic_eye_open, whereas the nameEdit branch uses
                        // ic_eye. The masked state uses ic_eye_close in both.
                        editText3.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(changePasswordActivity2, R.drawable.ic_lock), null, ContextCompat.getDrawable(changePasswordActivity2, R.drawable.ic_eye_open), null);
                        AppUtils appUtils3 = AppUtils.INSTANCE;
                        CustomThemeEditText customThemeEditText5 = changePasswordActivity2.getBinding().emailEdit;
                        Intrinsics.checkNotNullExpressionValue(customThemeEditText5, "binding.edtNewPassword");
                        AppUtils.setEditTextDrawables(changePasswordActivity2, customThemeEditText5, R.drawable.ic_lock, R.drawable.ic_eye_open);
                    } else {
                        // 129 again: the text class plus the password variation, paired with
                        // touchState 1.
                        changePasswordActivity2.getBinding().emailEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        changePasswordActivity2.touchState = 1;
                        Editable text = changePasswordActivity2.getBinding().emailEdit.getText();
                        changePasswordActivity2.getBinding().emailEdit.setSelection(text != null ? text.length() : 0);
                        EditText editText4 = changePasswordActivity2.getBinding().emailEdit;
                        editText4.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(changePasswordActivity2, R.drawable.ic_lock), null, ContextCompat.getDrawable(changePasswordActivity2, R.drawable.ic_eye_close), null);
                        AppUtils appUtils4 = AppUtils.INSTANCE;
                        CustomThemeEditText customThemeEditText6 = changePasswordActivity2.getBinding().emailEdit;
                        Intrinsics.checkNotNullExpressionValue(customThemeEditText6, "binding.edtNewPassword");
                        AppUtils.setEditTextDrawables(changePasswordActivity2, customThemeEditText6, R.drawable.ic_lock, R.drawable.ic_eye_close);
                    }
                    // Consumes the lift, as in the nameEdit branch.
                    return true;
                }
                // Any other touch returns false and reaches the field's own handling.
                return false;
        }
    }
}
