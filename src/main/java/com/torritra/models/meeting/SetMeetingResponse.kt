package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName

/**
 * Each property maps the JSON key given in its SerializedName annotation, and every field defaults to null,
 * so an absent key leaves null. Start and end times arrive both as untyped values and as
 * millisecond Long fields, as is the timer end.
 */
data class SetMeetingResponse(
    @SerializedName("meetingStatus") var meetingStatus: String? = null,
    @SerializedName("numberOfSlots") var numberOfSlots: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("timerEndTimeMilli") var timerEndTimeMilli: Long? = null,
    @SerializedName("meetingEndTime") var meetingEndTime: Any? = null,
    @SerializedName("target") var target: String? = null,
    @SerializedName("meetingEndTimeMilli") var meetingEndTimeMilli: Long? = null,
    @SerializedName("requestedBy") var requestedBy: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("slotDuration") var slotDuration: Int? = null,
    @SerializedName("event_id") var eventId: Int? = null,
    @SerializedName("meetingStartTime") var meetingStartTime: Any? = null,
    @SerializedName("meetingHappened") var meetingHappened: String? = null,
    @SerializedName("__v") var V: Int? = null,
    @SerializedName("meetingDay") var meetingDay: String? = null,
    @SerializedName("meetingDate") var meetingDate: String? = null,
    @SerializedName("meetingStartTimeMilli") var meetingStartTimeMilli: Long? = null,
    @SerializedName("_id") var id: String? = null,
)
