package meetings.schedule

import app.callback.StringCallback

/**
 * The reason typed in the cancel sheet for an accepted meeting of one list row: the meeting is
 * cancelled with it. Missing from the first commit; written from its caller, MeetingActionListener,
 * as RejectCallback stands beside it.
 */
class CancelReasonCallback(
    val owner: MeetingScheduleAdapter,
    val holder: MeetingScheduleAdapter.ScheduleViewHolder,
    val meetingId: String,
    val decisionText: String,
    val position: Int
) : StringCallback {
    override fun onStringValue(value: String?) {
        owner.meetingInteractionViewModel?.disposables?.clear()
        owner.respondToMeeting(
            holder.binding,
            owner.activity,
            meetingId,
            "CANCELLED",
            "NO",
            decisionText,
            value,
            position
        )
    }
}
