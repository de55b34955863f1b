package app.lounge

import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse

/**
 * The attendees tab's bookmark replies (add and remove): the reply's error is only read, nothing
 * is shown. (PeopleDelegateFragment observed them with the merged `app.response.ErrorCallbacks`
 * responseHandler, case 4, and `ModeClickListener.getInstance()`; the case's body, kept apart.)
 */
class PeopleBookmarkResponseObserver : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val response = value as CommonResponse<*>
        response.error
    }
}
