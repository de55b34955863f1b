/*
 * Holds the JSON reply to joining a meeting: user and screen-share channel tokens, token expiry,
 * timer end and slot duration.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Expiry is read as a String but timer end as a Long; keys missing from the JSON leave id empty
 * and the rest null.
 */
data class MeetingJoinResponse(@field:JsonKey("_id") val id: String = "",
                               @field:JsonKey("channelUserScreenShareToken") val channelUserScreenShareToken: String? = null,
                               @field:JsonKey("channelUserToken") val channelUserToken: String? = null,
                               @field:JsonKey("channelUserTokenExpiryMilli") val channelUserTokenExpiryMilli: String? = null,
                               @field:JsonKey("timerEndTimeMilli") val timerEndTimeMilli: Long? = null,
                               @field:JsonKey("slotDuration") val slotDuration: String? = null)
