package app.handlers

import androidx.lifecycle.Observer
import app.schedule.ui.MySessionFragment
import app.util2.AppUtils
import com.torritra.models.error.Error

/**
 * The error of a my-schedule sessions page: loading stops and the error is shown. Written from its
 * caller, MySessionFragment, which observes the view model's mySessionError with it.
 */
class SessionErrorObserver(val fragment: MySessionFragment) : Observer<Error> {
    override fun onChanged(value: Error) {
        fragment.loadingMore = false
        AppUtils.showError(fragment.requireActivity(), value, value.message ?: "")
    }
}
