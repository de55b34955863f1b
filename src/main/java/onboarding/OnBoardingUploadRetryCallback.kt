package onboarding

import app.callback.UrlCallback
import app.util2.AppUtils
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/**
 * Shows an error message for onUrl, and applies a loaded URL list on the UI thread through
 * ProfileImageUpdater with 1, where OnBoardingUploadCallback passes 0.
 */
class OnBoardingUploadRetryCallback(val activity: OnBoardingActivity) : UrlCallback {
    override fun onUrl(message: String) {
        AppUtils.showError(activity, null, message)
    }

    override fun onUrlListLoaded(urlData: UrlListsItem) {
        activity.runOnUiThread(ProfileImageUpdater(activity, urlData, 1))
    }
}
