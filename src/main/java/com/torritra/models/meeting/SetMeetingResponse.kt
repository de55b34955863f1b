package com.torritra.models.meeting

import ta.b_2

/**
 * Each property maps the JSON key given in its b_2 annotation, and every field defaults to null,
 * so an absent key leaves null. Start and end times arrive both as untyped values and as
 * millisecond Long fields. The timer end is an Int, not a Long.
 */
data class SetMeetingResponse(
    @b_2("meetingStatus") var meetingStatus: String? = null,
    @b_2("numberOfSlots") var numberOfSlots: Int? = null,
    @b_2("message") var message: String? = null,
    @b_2("timerEndTimeMilli") var timerEndTimeMilli: Int? = null,
    @b_2("meetingEndTime") var meetingEndTime: Any? = null,
    @b_2("target") var target: String? = null,
    @b_2("meetingEndTimeMilli") var meetingEndTimeMilli: Long? = null,
    @b_2("requestedBy") var requestedBy: String? = null,
    @b_2("createdAt") var createdAt: String? = null,
    @b_2("slotDuration") var slotDuration: Int? = null,
    @b_2("event_id") var eventId: Int? = null,
    @b_2("meetingStartTime") var meetingStartTime: Any? = null,
    @b_2("meetingHappened") var meetingHappened: String? = null,
    @b_2("__v") var V: Int? = null,
    @b_2("meetingDay") var meetingDay: String? = null,
    @b_2("meetingDate") var meetingDate: String? = null,
    @b_2("meetingStartTimeMilli") var meetingStartTimeMilli: Long? = null,
    @b_2("_id") var id: String? = null,
)
