/*
 * Handles touches on text inputs across three screens, and the constructor used fixes both the
 * target and the branch. On the two password screens, a finger lifted over the field's trailing
 * drawable toggles masking. It flips the screen's own state field and swaps the eye icon, then
 * moves the cursor to the end. On the people filter, a lift near the right edge clears the search
 * text. Returning true consumes the touch; false leaves it to the view's normal handling.
 */
package app.login;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.ui.activity.login.SetPasswordActivity;
import com.torritra.ui.activity.signup.SignUpActivity;

import app.lounge.PeopleFilterFragment;
import app.util2.AppUtils;

public final class PasswordToggleListener implements View.OnTouchListener {

    // 0: SetPasswordActivity, 1: SignUpActivity, 2: PeopleFilterFragment
    public final int type;
    /**
     * Holds the screen matching type. It is only set by the three constructors below, so each cast
     * in onTouch matches its branch.
     */
    public final Object target;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (type) {
            case 0: {
                SetPasswordActivity activity = (SetPasswordActivity) target;
                // Action 1 is MotionEvent.ACTION_UP, so only the finger lifting counts, not the
                // initial press.
                if (event.getAction() == 1) {
                    CustomThemeEditText customThemeEditText = activity.getBinding().edtLastName;
                    // the touch landed on the trailing eye icon
                    if (event.getRawX() >= customThemeEditText.getRight() - customThemeEditText.getCompoundDrawables()[2].getBounds().width()) {
                        // confirmState 1 means the text is masked. This branch unmasks it by
                        // removing the transformation and sets the state to 0, and the next tap
                        // takes the else branch and masks again.
                        if (activity.confirmState == 1) {
                            activity.getBinding().edtLastName.setTransformationMethod(null);
                            activity.confirmState = 0;
                            EditText editText2 = activity.getBinding().edtLastName;
                            EditText editText3 = activity.getBinding().edtLastName;
                            Editable text = editText3.getText();
                            // Changing the transformation method can move the cursor, so it is put
                            // back at the end. With null text the selection goes to 0.
                            editText2.setSelection(text != null ? text.length() : 0);
                            AppUtils appUtils = AppUtils.INSTANCE;
                            CustomThemeEditText customThemeEditText2 = activity.getBinding().edtLastName;
                            // ic_eye_close is shown while the text is visible. ic_lock stays as
                            // the leading icon in both states.
                            AppUtils.setEditTextIcon(activity, customThemeEditText2, R.drawable.ic_lock, R.drawable.ic_eye_close);
                            CustomThemeEditText customThemeEditText3 = activity.getBinding().edtLastName;
                            AppUtils.setEditTextIcon(activity, customThemeEditText3, R.drawable.ic_lock, R.drawable.ic_eye_close);
                        } else {
                            // Masking reinstates PasswordTransformationMethod and records state 1.
                            activity.getBinding().edtLastName.setTransformationMethod(new PasswordTransformationMethod());
                            activity.confirmState = 1;
                            EditText editText4 = activity.getBinding().edtLastName;
                            EditText editText5 = activity.getBinding().edtLastName;
                            Editable text2 = editText5.getText();
                            editText4.setSelection(text2 != null ? text2.length() : 0);
                            AppUtils appUtils2 = AppUtils.INSTANCE;
                            CustomThemeEditText customThemeEditText4 = activity.getBinding().edtLastName;
                            AppUtils.setEditTextIcon(activity, customThemeEditText4, R.drawable.ic_lock, R.drawable.ic_eye);
                            CustomThemeEditText customThemeEditText5 = activity.getBinding().edtLastName;
                            AppUtils.setEditTextIcon(activity, customThemeEditText5, R.drawable.ic_lock, R.drawable.ic_eye);
                        }
                        // Consuming the event stops the field from also treating the icon tap as a
                        // normal tap.
                        return true;
                    }
                }
                // Presses, moves and lifts outside the icon return false, so the field still gets
                // focus and cursor placement.
                return false;
            }
            case 1: {
                // The hit test compares the raw X with the field's right edge minus the width of
                // drawable index 2, the right compound drawable. For example, with right 1000 and
                // an icon 60 wide, lifts at X 940 or more count.
                SignUpActivity activity = (SignUpActivity) target;
                // the touch landed on the trailing eye icon
                if (event.getAction() == 1 && event.getRawX() >= activity.getBinding().passwordInput.getRight() - activity.getBinding().passwordInput.getCompoundDrawables()[2].getBounds().width()) {
                    // flags plays the same role as confirmState above: 1 is masked, and 0 is
                    // visible with ic_eye_close.
                    if (activity.flags == 1) {
                        activity.getBinding().passwordInput.setTransformationMethod(null);
                        activity.flags = 0;
                        EditText editText2 = activity.getBinding().passwordInput;
                        EditText editText3 = activity.getBinding().passwordInput;
                        Editable text = editText3.getText();
                        editText2.setSelection(text != null ? text.length() : 0);
                        AppUtils appUtils = AppUtils.INSTANCE;
                        CustomThemeEditText customThemeEditText = activity.getBinding().passwordInput;
                        AppUtils.setEditTextIcon(activity, customThemeEditText, R.drawable.ic_lock, R.drawable.ic_eye_close);
                        CustomThemeEditText customThemeEditText2 = activity.getBinding().passwordInput;
                        AppUtils.setEditTextIcon(activity, customThemeEditText2, R.drawable.ic_lock, R.drawable.ic_eye_close);
                    } else {
                        activity.getBinding().passwordInput.setTransformationMethod(new PasswordTransformationMethod());
                        activity.flags = 1;
                        EditText editText4 = activity.getBinding().passwordInput;
                        EditText editText5 = activity.getBinding().passwordInput;
                        Editable text2 = editText5.getText();
                        // The cursor is moved to the end after masking, just as in the unmask
                        // branch.
                        editText4.setSelection(text2 != null ? text2.length() : 0);
                        AppUtils appUtils2 = AppUtils.INSTANCE;
                        CustomThemeEditText customThemeEditText3 = activity.getBinding().passwordInput;
                        AppUtils.setEditTextIcon(activity, customThemeEditText3, R.drawable.ic_lock, R.drawable.ic_eye);
                        CustomThemeEditText customThemeEditText4 = activity.getBinding().passwordInput;
                        AppUtils.setEditTextIcon(activity, customThemeEditText4, R.drawable.ic_lock, R.drawable.ic_eye);
                    }
                    return true;
                }
                return false;
            }
            default: {
                PeopleFilterFragment fragment = (PeopleFilterFragment) target;
                // a tap near the right edge clears the search text
                if (event.getAction() == 1 && event.getRawX() >= fragment.getFragmentLayoutBinding().searchInput.getRight() - 100) {
                    fragment.getFragmentLayoutBinding().searchInput.setText("");
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * Each constructor pairs a target with its type code, keeping the switch in onTouch in step
     * with the cast it performs.
     */
    public PasswordToggleListener(SetPasswordActivity activity) {
        this.type = 0;
        this.target = activity;
    }

    public PasswordToggleListener(SignUpActivity activity) {
        this.type = 1;
        this.target = activity;
    }

    public PasswordToggleListener(PeopleFilterFragment fragment) {
        this.type = 2;
        this.target = fragment;
    }
}
