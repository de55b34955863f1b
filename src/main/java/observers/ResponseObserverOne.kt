package observers

import androidx.lifecycle.Observer
import com.torritra.ui.activity.event_list.EventListActivity

/**
 * Observes the user view model's login response on the event list screen. The screen's only user
 * request there (fetchUserInfo) answers on appUpdateResponse and error, so nothing arrives here
 * from it; the observer only keeps its owner.
 */
class ResponseObserverOne(val activity: EventListActivity) : Observer<Any?> {

    override fun onChanged(value: Any?) {
    }
}
