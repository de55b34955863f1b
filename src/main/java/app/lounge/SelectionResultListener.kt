/*
 * Sets moduleMode and moduleId on PeopleDelegateFragment for an AttendeeAdapter action, then loads
 * attendees at the position for adding when remove is false or for removing when it is true,
 * always with the flag true.
 */
package app.lounge

import app.adapters.AttendeeAdapter

class SelectionResultListener(private val owner: PeopleDelegateFragment) : AttendeeAdapter.AttendeeListener {
    override fun onAttendeeAction(remove: Boolean, id: String, position: Int) {
        owner.moduleMode = true
        owner.moduleId = id
        if (!remove) {
            owner.loadAttendeesForAdd(position, true)
        } else if (remove) {
            owner.loadAttendeesForRemove(position, true)
        }
    }
}
