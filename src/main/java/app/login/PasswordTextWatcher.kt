package app.login

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.torritra.ui.activity.login.SetPasswordActivity

/**
 * PasswordTextWatcher: A TextWatcher for a password input field.
 * It re-runs the password validation for the watched field on every text change.
 */
internal class PasswordTextWatcher(
    private val activity: SetPasswordActivity,
    private val passwordField: EditText
) : TextWatcher {

    // Not used in this implementation but required by the TextWatcher interface.
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    // Triggers the password validation for the watched field.
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Validation runs on every keystroke for the field passed in, so one watcher instance is
        // needed per password field.
        activity.validatePasswords(true, passwordField)
    }

    // Not used in this implementation but required by the TextWatcher interface.
    override fun afterTextChanged(s: Editable?) {
    }
}
