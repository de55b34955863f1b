/*
 * Routes an upload outcome back to onboarding: a message is shown as an error, and a loaded URL
 * list is applied on the UI thread by ProfileImageUpdater with argument 0.
 */
package onboarding

import app.callback.UrlCallback
import app.util2.AppUtils
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class OnBoardingUploadCallback(val activity: OnBoardingActivity) : UrlCallback {
    override fun onUrl(message: String) {
        AppUtils.showError(activity, null, message)
    }

    override fun onUrlListLoaded(urlData: UrlListsItem) {
        activity.runOnUiThread(ProfileImageUpdater(activity, urlData, 0))
    }
}
