package app.bookmarks

import app.callback.UrlCallback
import app.util2.AppUtils
import com.torritra.models.image.UrlListsItem

class ProfileFragmentCallback(val fragment: PersonalInfoFragment) : UrlCallback {
    override fun onUrl(message: String) {
        // Nothing is shown if the fragment is no longer attached when the message arrives.
        val activity = fragment.activity ?: return
        AppUtils.showError(activity, null, message)
    }

    override fun onUrlListLoaded(urlData: UrlListsItem) {
        // While the cover image is being edited, loaded URLs are not shown.
        if (!fragment.isCoverImageEdit) {
            // Does nothing once the fragment has no activity.
            fragment.activity?.runOnUiThread(ShowUrlRunnable(fragment, urlData))
        }
    }
}
