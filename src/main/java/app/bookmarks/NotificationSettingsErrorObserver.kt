package app.bookmarks

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error

/**
 * A failed call of [NotificationsSettingsFragment]: the error is shown. (The shrunk build had
 * merged this observer into app.feeds2.ResponseDispatcher as its kind 20.)
 */
class NotificationSettingsErrorObserver(private val fragment: NotificationsSettingsFragment) : Observer<Error?> {

    override fun onChanged(err: Error?) {
        err?.let { AppUtils.handleApiError(fragment.requireActivity(), it, "") }
    }
}
