package com.torritra.models.usermeeting

import com.google.gson.annotations.SerializedName

/**
 * This data class holds all the details related to Meeting Settings
 */
data class MeetingSettings(
    @SerializedName("isIntelligentMeetingOn")
    val isIntelligentMeetingOn: String? = null,
    @SerializedName("allowOverBooking")
    val allowOverBooking: String? = null,
    @SerializedName("meetingEndTimeMilli")
    val meetingEndTimeMilli: String? = null,
    @SerializedName("autoRoomAllocation")
    val autoRoomAllocation: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("updatedAtMilli")
    val updatedAtMilli: String? = null,
    @SerializedName("event_id")
    val eventId: Int? = null,
    @SerializedName("slotDuration")
    val slotDuration: List<String?>? = null,
    @SerializedName("createdTimeMilli")
    val createdTimeMilli: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("openSlots")
    val openSlots: List<OpenSlotsItem?>? = null,
    @SerializedName("adminMeetingProvider")
    val adminMeetingProvider: String? = null,
    @SerializedName("organiser_id")
    val organiserId: Int? = null,
    @SerializedName("venueMap")
    val venueMap: String? = null,
    @SerializedName("meetingStartTimeMilli")
    val meetingStartTimeMilli: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("updatedTimeMilli")
    val updatedTimeMilli: String? = null,
    @SerializedName("attendeeCanAddLocation")
    val attendeeCanAddLocation: String? = null
)
