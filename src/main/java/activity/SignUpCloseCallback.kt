package activity

import app.callback.TextCallback
import com.torritra.ui.activity.signup.SignUpActivity

/**
 * Simple callback for closing the SignUpActivity
 */
class SignUpCloseCallback(val activity: SignUpActivity) : TextCallback {
    /**
     * The text is ignored; any result closes the sign-up screen.
     */
    override fun onText(sameText: String) {
        activity.finish()
    }
}
