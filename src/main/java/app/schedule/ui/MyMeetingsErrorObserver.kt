package app.schedule.ui

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error

/**
 * The error of a my-schedule meetings page: loading stops and the error is shown. Written from its
 * caller, MyScheduleMeetingsFragment, which observes the view model's meetingsError with it (its
 * FilesListObserver is not in the tree), as SessionErrorObserver stands for the sessions tab.
 */
class MyMeetingsErrorObserver(val fragment: MyScheduleMeetingsFragment) : Observer<Error> {
    override fun onChanged(value: Error) {
        fragment.isLoading = false
        AppUtils.showError(fragment.requireActivity(), value, value.message ?: "")
    }
}
