package app.login

import android.text.Editable
import android.text.TextWatcher

import app.util2.AppUtils
import com.torritra.ui.activity.login.LoginWithCodeActivity

/**
 * VerifyCodeTextWatcher: A TextWatcher for the verification code field.
 * It restyles the verify button whenever the input changes.
 */
internal class VerifyCodeTextWatcher(
    private val activity: LoginWithCodeActivity
) : TextWatcher {

    // This method is called after the text is changed.
    // It invokes a utility function to restyle the verify button.
    override fun afterTextChanged(editable: Editable) {
        // Runs after every edit, including deletions and clearing the field, so the button is
        // restyled with the same fixed flag each time regardless of content.
        AppUtils.styleProgressButton(activity, activity.binding.submitButton, true)
    }

    // The following methods are left empty as their functionality is not required for this implementation.
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    /**
     * Validation lives in afterTextChanged only; these two callbacks stay empty on purpose.
     */
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
}
