package app.login

import android.content.Intent

import app.callback.InteractionCallback
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.login.SetPasswordActivity

/**
 * SetPasswordNavigator: Handles the navigation after a user interaction call.
 * This class is responsible for launching the {@link SetPasswordActivity}.
 * It ensures that the `SetPasswordActivity` is opened only once.
 */
internal class SetPasswordNavigator(
    private val activity: LoginWithCodeActivity
) : InteractionCallback {

    // This method is executed when the user interaction call is successful.
    override fun onInteractionLoaded(value: CommonResponse<UserInteractionResponse>) {
        // Check if the set password screen is already opened to prevent duplicate launches.
        if (!activity.setPasswordOpened) {
            // Set the flag to true to prevent this navigation from happening again.
            activity.setPasswordOpened = true
            // Create an intent to navigate to the SetPasswordActivity.
            val intent = Intent(activity.applicationContext, SetPasswordActivity::class.java)
            // Pass on where this screen was opened from.
            intent.putExtra("camefrom", activity.cameFrom)

            // Only the change-password origin keeps this activity alive and waits for a result
            // under setPasswordRequestCode; every other origin hands off and finishes.
            if (activity.cameFrom == "ChangePasswordActivity") {
                // If the flow originated from a change password request,
                // start the SetPasswordActivity for a result.
                activity.startActivityForResult(intent, activity.setPasswordRequestCode)
            } else {
                // For other flows, simply start the SetPasswordActivity and finish the current one.
                activity.startActivity(intent)
                // Finishing here removes the code-entry screen from the back stack, so Back from
                // SetPasswordActivity does not return to it.
                activity.finish()
            }
        }
    }
}
