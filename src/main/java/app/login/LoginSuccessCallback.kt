package app.login

import app.callback.ResultCallback
import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.login.LoginWithCodeActivity

/**
 * LoginSuccessCallback: Handles the result of a login step.
 * On "SUCCESS" the activity continues with the login response.
 */
internal class LoginSuccessCallback(
    private val activity: LoginWithCodeActivity,
    private val response: LoginResponse?
) : ResultCallback {

    // Processes the outcome of the login attempt based on its value.
    override fun onResult(result: Any?) {
        // Only the exact string "SUCCESS" continues the login; "FAILED" and any other value,
        // including null, leave the activity where it is.
        if (result == "SUCCESS") {
            // If the login was successful, continue with the login response.
            activity.onLoginSuccess(response)
        } else if (result == "FAILED") {
            // Nothing to do on failure.
        }
    }
}
