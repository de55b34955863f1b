/*
 * When a loading step finishes, opens the system all-files-access settings screen for the user,
 * expecting a result back under the activity's contentLayoutId code; the start notification does
 * nothing.
 */
package onboarding

import android.content.Intent
import app.callback.LoadingCallback
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class ManageFilesPermissionCallback(val activity: OnBoardingActivity) : LoadingCallback {
    override fun onStarted() {
        // no-op
    }

    /**
     * Opening the all-files-access settings screen; the result returns under
     * contentLayoutId.
     */
    override fun onFinished() {
        val intent = Intent().apply {
            action = "android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"
        }
        activity.startActivityForResult(intent, activity.contentLayoutId)
    }
}
