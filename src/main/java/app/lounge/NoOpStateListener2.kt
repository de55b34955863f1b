/*
 * Another attendee listener whose onAttendeeAction ignores every call.
 */
package app.lounge

import app.adapters.AttendeeAdapter

class NoOpStateListener2 : AttendeeAdapter.AttendeeListener {
    override fun onAttendeeAction(enabled: Boolean, itemId: String, position: Int) {
    }
}
