/*
 * Turns the text from a string callback into a meeting response sent through the owning
 * MeetingScheduleAdapter.
 */
package meetings.schedule

import app.callback.StringCallback

class RejectCallback(
    val owner: MeetingScheduleAdapter,
    val holder: MeetingScheduleAdapter.ScheduleViewHolder,
    val meetingId: String,
    val sessionId: String,
    val position: Int
) : StringCallback {
    override fun onStringValue(dialogText: String?) {
        // Clears pending disposables first; skipped when the view model or its disposables are
        // null.
        owner.meetingInteractionViewModel?.disposables?.clear()
        owner.respondToMeeting(
            holder.binding,
            owner.activity,
            meetingId,
            "REJECTED",
            "NO",
            sessionId,
            dialogText,
            position
        )
    }
}
