/*
 * Gson model of a user meeting reply holding settings, a start and end time and slot lists, where
 * every field is nullable and defaults to null.
 */
package com.torritra.models.usermeeting

import com.google.gson.annotations.SerializedName

/**
 * The annotations target the backing field, which Gson reads. The time bounds arrive as strings,
 * and the myMeeting items are untyped, so Gson fills them with its generic maps, lists and
 * primitives.
 */
data class UserMeetingResponse(

    @field:SerializedName("meetingSettings")
    val meetingSettings: MeetingSettings? = null,

    @field:SerializedName("startTimeMilli")
    val startTimeMilli: String? = null,

    @field:SerializedName("busy")
    val busy: String? = null,

    @field:SerializedName("quickSlots")
    val quickSlots: ArrayList<QuickSlotsItem>? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("busySlots")
    val busySlots: List<BusySlotsItem>? = null,

    @field:SerializedName("endTimeMilli")
    val endTimeMilli: String? = null,

    @field:SerializedName("myMeeting")
    val myMeeting: List<Any?>? = null
)
