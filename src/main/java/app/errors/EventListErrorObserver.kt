package app.errors

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.ui.activity.event_list.EventListActivity

/**
 * A failed event list call: shows the error code in a snackbar. (The shrunk build had merged this
 * observer into ResponseObserver2 as its kind 3.)
 */
class EventListErrorObserver(private val activity: EventListActivity) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        val error = obj as com.torritra.models.error.Error
        AppUtils.showSnackbar(activity, activity.getString(R.string.ERROR_CODE) + error.code + " : " + activity.getString(
            R.string.SOMETHING_WENT_WRONG), activity.window.decorView as ViewGroup, 3000, true, false)
    }
}
