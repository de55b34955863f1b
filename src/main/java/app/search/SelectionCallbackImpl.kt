package app.search

import app.adapters.AttendeeAdapter

// Stub implementation for attendee item selection callback.
class SelectionCallbackImpl : AttendeeAdapter.AttendeeListener {
    /**
     * Intentionally empty; attendee selection has no effect here.
     */
    override fun onAttendeeAction(isSelected: Boolean, id: String, position: Int) {
    }
}
