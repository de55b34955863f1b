package app.errors

import app.navigation.fetchStateCall
import app.touch.NetworkUtils
import com.torritra.models.event_list.EventListItem
import com.torritra.ui.activity.event_list.EventListActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class EventNavigateClickHandler(private val activity: EventListActivity) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    /**
     * Same navigation path as the NAVIGATE_TO_NEXT click; p1 must be an EventListItem.
     */
    override fun invoke(p1: Any?): Any? {
        val event = p1 as EventListItem
        val progressBar = activity.binding.eventListProgressBar
        NetworkUtils.show(progressBar)
        activity.selectedEvent = event
        // With a null id the progress bar is shown but no fetch starts.
        event.id?.let {
            activity.fetchStateCall(
                activity,
                NetworkUtils.isNetworkConnected(activity),
                it.toInt(),
                false,
                "EventListActivity"
            )
        }
        return Unit
    }
}
