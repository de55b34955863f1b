/*
 * Handles image upload results: messages go to AppUtils.showError, and a loaded file name becomes
 * a CDN URL on the fragment's field before DeferredAction runs on the UI thread.
 */
package app.bookmarks

import app.callback.UrlCallback
import app.sheets.DeferredAction
import app.util2.AppUtils
import com.torritra.di.Store
import com.torritra.models.image.UrlListsItem
import eventconfig.EventConfig

class ProfileImageCallback(private val fragment: PersonalInfoFragment) : UrlCallback {

    override fun onUrl(message: String) {
        AppUtils.showError(fragment.requireActivity(), null, message)
    }

    override fun onUrlListLoaded(urlData: UrlListsItem) {
        fragment.fieldItem?.fieldValue =
            Store.cdnBaseUrl + "user_profile/" + EventConfig.eventKey + "/" + urlData.fileName
        fragment.activity?.runOnUiThread(DeferredAction(fragment))
    }
}
