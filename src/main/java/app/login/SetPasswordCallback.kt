package app.login

import app.callback.LoadingCallback

import com.torritra.models.common.Request
import com.torritra.ui.activity.login.SetPasswordActivity

/**
 * SetPasswordCallback: Handles the lifecycle events of the set password call.
 */
internal class SetPasswordCallback(
    private val activity: SetPasswordActivity
) : LoadingCallback {

    // Nothing to do when the call starts.
    override fun onStarted() {}

    // Shows a progress dialog and then requests the user's profile.
    override fun onFinished() {
        // The progress dialog opens before the profile request and stays until whatever observes
        // the profile result closes it.
        activity.showProgressDialog(activity)
        // Requested with an empty body; the profile call takes no parameters here.
        activity.profileViewModel.postSectionAction(Request())
    }
}
