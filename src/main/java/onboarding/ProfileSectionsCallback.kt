/*
 * LoadingCallback that ignores the start event and, on finish, shows the activity's progress
 * dialog and posts an empty Request to postSectionAction.
 */
package onboarding

import app.callback.LoadingCallback
import com.torritra.models.common.Request
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class ProfileSectionsCallback(
    val activity: OnBoardingActivity
) : LoadingCallback {

    override fun onStarted() {}

    override fun onFinished() {
        activity.showProgressDialog(activity)
        activity.profileSectionsViewModel.postSectionAction(Request())
    }
}
