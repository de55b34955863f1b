package app.lounge

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error

/**
 * The attendee list's errors (AttendeeViewModel.error): shown as the app's error message. (The
 * merged `app.response.ResponseObserver2` case 23, which is PeopleDelegateFragment's error case,
 * kept apart.)
 */
class PeopleAttendeesErrorObserver(private val fragment: PeopleDelegateFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val error = value as Error?
        if (error != null) {
            AppUtils.showApiError(fragment.requireActivity(), error, "", false)
        }
    }
}
