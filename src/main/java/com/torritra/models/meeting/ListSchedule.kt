/*
 * Serializable record of one scheduled meeting read from JSON, with nested requester, target and
 * location objects and start and end times in milliseconds.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListSchedule(
    val primaryKeyID: Int? = null,
    @SerializedName("requestedBy")
    val requestedBy: String? = null,
    @SerializedName("slotDuration")
    val slotDuration: String? = null,
    @SerializedName("event_id")
    val eventId: Int? = null,
    @SerializedName("meetingStatus")
    var meetingStatus: String? = null,
    @SerializedName("requestedUser")
    val requestedUser: RequestedUser? = null,
    @SerializedName("meetingStartTimeMilli")
    val meetingStartTimeMilli: Long? = null,
    @SerializedName("_id")
    val id: String = "",
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("targetUser")
    val targetUser: TargetUser? = null,
    @SerializedName("target")
    val target: String? = null,
    @SerializedName("meetingEndTimeMilli")
    val meetingEndTimeMilli: Long? = null,
    @SerializedName("location")
    var location: Location? = null,
    @SerializedName("isOnsite")
    var isOnsite: Boolean? = null
): Serializable
