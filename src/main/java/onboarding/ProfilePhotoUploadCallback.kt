/*
 * On a finished upload, stores the file's full URL on the activity's current profile field, then
 * runs n0_2 with the activity on the UI thread; upload messages are shown as errors.
 */
package onboarding

import androidx.appcompat.widget.n0_2
import app.callback.UrlCallback
import app.util2.AppUtils
import com.torritra.di.Store
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import eventconfig.EventConfig

class ProfilePhotoUploadCallback(val activity: OnBoardingActivity) : UrlCallback {
    override fun onUrl(message: String) {
        AppUtils.showError(activity, null, message)
    }

    override fun onUrlListLoaded(urlData: UrlListsItem) {
        val userProfileFieldsItem = activity.userProfileFieldsItem
        // The URL is cdnBaseUrl, then "user_profile/", the event key, "/" and the file name;
        // nothing is set when userProfileFieldsItem is null.
        userProfileFieldsItem?.fieldValue =
            Store.cdnBaseUrl +
                    "user_profile/" +
                    EventConfig.eventKey + "/" + urlData.fileName
        activity.runOnUiThread(
            n0_2(
                activity
            )
        )
    }
}
