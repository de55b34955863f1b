package app.lounge

import androidx.lifecycle.Observer
import app.util2.AppUtils

/**
 * An error of the happening-now list's load, shown in an alert. (The shrunk build had merged this
 * observer into app.blockedusers.ResponseObserver as its kind 25; it stands apart so that the list
 * does not wait for the other kinds' screens.)
 */
class HappeningNowErrorObserver(private val fragment: HappeningNowFragment) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        val error = response as com.torritra.models.error.Error?
        if (error != null) {
            AppUtils.showErrorAlert(fragment.requireActivity(), error, "", false)
        }
    }
}
