package app.sheets

import androidx.lifecycle.Observer
import app.util2.AppUtils

/**
 * An error of the session sheet's join call: shown in an alert, and the sheet is dismissed while
 * it is resumed. (The shrunk build had merged this observer into app.blockedusers.ResponseObserver
 * as its kind 17; it stands apart so that the session sheet does not wait for the other kinds'
 * screens.)
 */
class SessionSheetErrorObserver(private val activity: SessionDetailBottomSheet) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val error = value as com.torritra.models.error.Error?
        if (error != null) {
            AppUtils.showErrorAlert(activity.requireActivity(), error, "", false)
        }
        // Dismissing is only attempted while the sheet is resumed; otherwise it stays
        // open.
        if (activity.isResumed) {
            activity.dismiss()
        }
    }
}
