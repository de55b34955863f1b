/*
 * Handles the two click kinds that an AllEventsAdapter reports for an event row, as a function
 * object the adapter can call. ADD_EVENT_TO_CALENDER opens the device's calendar editor filled in
 * from the event. NAVIGATE_TO_NEXT shows the list's progress bar, stores the event on the activity
 * and starts fetchStateCall for the event's id.
 */
package app.errors

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import android.widget.Toast
import app.response.fetchStateCall
import app.touch.NetworkUtils
import com.torritra.models.event_list.EventListItem
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter

class EventCalendarClickHandler(private val activity: EventListActivity) :
    (EventListItem, AllEventsAdapter.ClickType) -> Unit {

    override fun invoke(selectedEvent: EventListItem, clickType: AllEventsAdapter.ClickType) {

        // Any click type other than these two does nothing.
        if (clickType === AllEventsAdapter.ClickType.ADD_EVENT_TO_CALENDER) {
            try {
                val intent = Intent(Intent.ACTION_EDIT)
                intent.type = "vnd.android.cursor.item/event"
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, selectedEvent.startTimeMilli)
                // The entry is saved as all-day and repeating yearly, whatever the event's own
                // begin and end times are.
                intent.putExtra(Events.ALL_DAY, true)
                intent.putExtra(Events.RRULE, "FREQ=YEARLY")
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, selectedEvent.endTimeMilli)
                intent.putExtra(Events.TITLE, selectedEvent.name)
                activity.startActivity(intent)

            } catch (e: Exception) {
                e.printStackTrace()
                // Only a missing calendar app leads to a toast; any other exception is just
                // printed.
                if (e is ActivityNotFoundException) {
                    var msg = activity.getString(com.torritra.dartmouthfest.R.string.CALENDAR_APP_NOT_FOUND)
                    if (msg.isNotEmpty()) Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                }
            }
        } else if (clickType === AllEventsAdapter.ClickType.NAVIGATE_TO_NEXT) {
            val progressBar = activity.binding.eventListProgressBar
            NetworkUtils.show(progressBar)
            activity.selectedEvent = selectedEvent
            // A null id skips the fetch, and the progress bar shown above stays visible.
            selectedEvent.id?.let {
                activity.fetchStateCall(activity,
                    NetworkUtils.isNetworkConnected(activity), it.toInt(), false, "EventListActivity")
            }
        }
    }
}
