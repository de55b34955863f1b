package app.bookmarks

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error

/**
 * A failed call of [GeneralSettingsFragment]: the error is shown. (The fragment created it as
 * contest.ui.ResponseObserver, whose kinds do not include this tab; the settings tabs' errors are
 * handled so, as app.feeds2.ResponseDispatcher's kind 20 does for the notifications tab.)
 */
class GeneralSettingsErrorObserver(private val fragment: GeneralSettingsFragment) : Observer<Error?> {

    override fun onChanged(err: Error?) {
        err?.let { AppUtils.handleApiError(fragment.requireActivity(), it, "") }
    }
}
