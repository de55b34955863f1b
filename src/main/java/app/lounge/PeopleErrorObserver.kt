package app.lounge

import androidx.lifecycle.Observer
import com.torritra.models.error.Error

/**
 * The attendees tab's recommendation errors: cast and dropped, nothing is shown. (The merged
 * `app.errors.ErrorHandler` mainHandler, case 3, kept apart.)
 */
class PeopleErrorObserver : Observer<Any?> {

    override fun onChanged(value: Any?) {
        value as Error?
    }
}
