/*
 * Single-argument click handler for an event row that runs the same steps as the NAVIGATE_TO_NEXT
 * branch of EventCalendarClickHandler: show the progress bar, store the event, then call
 * fetchStateCall.
 */
package app.errors

import app.response.fetchStateCall
import app.touch.NetworkUtils
import com.torritra.models.event_list.EventListItem
import com.torritra.ui.activity.event_list.EventListActivity

internal class EventNavigateClickHandler(private val activity: EventListActivity) : (EventListItem) -> Unit {

    /**
     * Same navigation path as the NAVIGATE_TO_NEXT click.
     */
    override fun invoke(event: EventListItem) {
        val progressBar = activity.binding.eventListProgressBar
        NetworkUtils.show(progressBar)
        activity.selectedEvent = event
        // A null id skips the fetch while the progress bar stays shown.
        event.id?.let {
            activity.fetchStateCall(
                activity,
                NetworkUtils.isNetworkConnected(activity),
                it.toInt(),
                false,
                "EventListActivity"
            )
        }
    }
}
