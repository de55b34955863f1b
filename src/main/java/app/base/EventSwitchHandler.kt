package app.base

import androidx.fragment.app.FragmentActivity

import app.sheets.SwitchEventAlertSheet
import com.torritra.dartmouthfest.R
import com.torritra.models.event_list.EventListItem
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.main.MainActivity
import eventconfig.EventConfig
import app.dialog.YesNoBottomSheet

/**
 * Invoked when the user taps an event in the side-nav event list.
 */
class EventSwitchHandler(val activity: MainActivity, val loggedInUsers: HashMap<Int, LoggedInUserDetails>) :
    (EventListItem) -> Unit {
    override fun invoke(selectedEvent: EventListItem) {
        // Close the navigation drawer first
        // Throws when no start-gravity drawer exists; closes it with animation before any
        // switch prompt.
        activity.binding.drawerLayout.closeDrawer(androidx.core.view.GravityCompat.START, true)

        // If the chosen event is already active, do nothing further
        if (selectedEvent.id == EventConfig.getEventId()) return

        // Prepare and show confirmation sheet
        activity.switchEventSheet = SwitchEventAlertSheet(
            activity.resources.getString(R.string.ARE_YOU_SURE_WANT_EXIT_EVENT),
            activity.resources.getString(R.string.YOU_ARE_SWITCHING_TO),
            selectedEvent.name.orEmpty(),
            activity.resources.getString(R.string.SWITCH_),
            activity.resources.getString(R.string.CANCEL),
            selectedEvent.id ?: 0
        )

        (activity.hostActivity as FragmentActivity).let { host ->
            activity.switchEventSheet?.show(host.supportFragmentManager,
                YesNoBottomSheet.Companion.TAG
            )
        }

        // Listener is set after show; a click before this assignment would not reach it.
        activity.switchEventSheet?.listener = SwitchEventOptionsListener(activity, loggedInUsers)
    }
}
