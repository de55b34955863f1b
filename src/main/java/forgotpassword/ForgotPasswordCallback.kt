package forgotpassword

import app.callback.TextCallback
import com.torritra.ui.activity.forgotpassword.ForgotPasswordActivity

/**
 * The "try logging in" link of the forgotten-password screen: the user remembered the password,
 * so the screen closes and the log-in it was opened from shows again.
 */
class ForgotPasswordCallback(private val activity: ForgotPasswordActivity) : TextCallback {
    override fun onText(sameText: String) {
        activity.finish()
    }
}
