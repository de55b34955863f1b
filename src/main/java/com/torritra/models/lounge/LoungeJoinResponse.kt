/*
 * Holds the payload returned when a user joins a lounge table, mapped from JSON by Gson through
 * the aliased SerializedName keys. Every property is nullable with a null default, so Kotlin also
 * emits a no-argument constructor; Gson can use it, and any key absent from the JSON leaves its
 * property null rather than causing a failure.
 */
package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Value types follow the JSON as sent. isActive, isScreenShare and the channel start, channel
 * expiry and token-expiry millisecond fields are strings and need parsing before any comparison,
 * while createdAtMilli and updatedAtMilli are already Long. The JSON keys Id and __v fill id and
 * V.
 */
data class LoungeJoinResponse(
    @JsonKey("lastName")
    val lastName: String? = null,
    @JsonKey("loungeTableId")
    val loungeTableId: String? = null,
    @JsonKey("profilePictures")
    val profilePictures: ProfilePictures? = null,
    @JsonKey("agoraJoinId")
    val agoraJoinId: String? = null,
    @JsonKey("isActive")
    val isActive: String? = null,
    @JsonKey("seatNumber")
    val seatNumber: String? = null,
    @JsonKey("updatedAtMilli")
    val updatedAtMilli: Long? = null,
    @JsonKey("createdAt")
    val createdAt: String? = null,
    @JsonKey("channelUserToken")
    val channelUserToken: String? = null,
    @JsonKey("__v")
    val V: Int? = null,
    @JsonKey("loungeChannelUserId")
    val loungeChannelUserId: String? = null,
    @JsonKey("channelUserTokenExpiryMilli")
    val channelUserTokenExpiryMilli: String? = null,
    @JsonKey("updatedAt")
    val updatedAt: String? = null,
    @JsonKey("channelUserExhibitorId")
    val channelUserExhibitorId: String? = null,
    @JsonKey("eventId")
    val eventId: Int? = null,
    @JsonKey("channelUserSponsorId")
    val channelUserSponsorId: Int? = null,
    @JsonKey("loungeChannelId")
    val loungeChannelId: String? = null,
    @JsonKey("userId")
    val userId: String? = null,
    @JsonKey("firstName")
    val firstName: String? = null,
    @JsonKey("channelUserScreenShareToken")
    val channelUserScreenShareToken: String? = null,
    @JsonKey("organisationName")
    val organisationName: String? = null,
    @JsonKey("organiserId")
    val organiserId: Int? = null,
    @JsonKey("Id")
    val id: String? = null,
    @JsonKey("designation")
    val designation: String? = null,
    @JsonKey("createdAtMilli")
    val createdAtMilli: Long? = null,
    @JsonKey("isScreenShare")
    val isScreenShare: String? = null,
    @JsonKey("channelStartMilli")
    val channelStartMilli: String? = null,
    @JsonKey("channelExipryMilli")
    val channelExipryMilli: String? = null
)
