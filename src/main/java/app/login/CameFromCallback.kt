package app.login

import app.callback.TextCallback
import com.torritra.ui.activity.login.LoginWithCodeActivity

/**
 * CameFromCallback: Decides the next step of the OTP flow based on where the screen was opened from.
 * It requests either a password change OTP or a login OTP.
 */
internal class CameFromCallback(
    private val activity: LoginWithCodeActivity
) : TextCallback {

    // Routes to the matching OTP request depending on the activity's origin.
    override fun onText(sameText: String) {
        // Exact, case-sensitive match on the origin name; any other value, including null, falls
        // through to the regular login OTP request.
        if (activity.cameFrom == "ChangePasswordActivity") {
            // If the flow originated from a password change request, initiate the OTP request for that process.
            activity.requestOtpForPasswordChange()
        } else {
            // Otherwise, for a standard login flow, initiate the regular OTP request.
            activity.requestLoginOtp()
        }
    }
}
