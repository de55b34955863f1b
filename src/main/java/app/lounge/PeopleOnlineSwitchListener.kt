package app.lounge

import android.view.View
import android.widget.CompoundButton

/**
 * The attendees tab's "online attendees" switch: on, the list loads again from its first page with
 * wantOnlineAttendee "YES" over every member group (onlineSidebarId); off, with "NO" over the
 * chosen group. (PeopleDelegateFragment set the shrunk click handler
 * `com.google.android.exoplayer2.ui.d_2` with itself on the switch, whose body for the tab is not
 * in the tree; written from the tab's fields that only this switch changes.)
 */
class PeopleOnlineSwitchListener(private val fragment: PeopleDelegateFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val online = (view as CompoundButton).isChecked
        fragment.onlineAttendeeFilter = if (online) "YES" else "NO"
        fragment.resetPaging()
        fragment.loadAttendees(online)
    }
}
