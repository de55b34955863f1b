/*
 * Holds one user's place in a lounge table channel as mapped from JSON: identity, seat number,
 * channel and token timing (kept as strings), plus flags for video attachment and mute state. It
 * is Serializable, so an instance can be passed whole, and getIndex finds the same user in a
 * room's live-user list by comparing userId.
 */
package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists; names start as empty
 * strings, video starts muted, and the four flags without JsonKey use their property names as JSON
 * keys.
 */
data class ChannelUsersItem(
    @JsonKey("lastName")
    var lastName: String? = "",
    @JsonKey("channelStartMilli")
    var channelStartMilli: String? = null,
    @JsonKey("loungeTableId")
    var loungeTableId: String? = null,
    @JsonKey("loungeChannelId")
    var loungeChannelId: String? = null,
    @JsonKey("profilePictures")
    var profilePictures: ProfilePictures? = null,
    @JsonKey("agoraJoinId")
    var agoraJoinId: String? = null,
    @JsonKey("userId")
    var userId: String? = null,
    @JsonKey("seatNumber")
    var seatNumber: Int? = null,
    @JsonKey("firstName")
    var firstName: String? = "",
    @JsonKey("organisationName")
    var organisationName: String? = null,
    @JsonKey("channelUserToken")
    var channelUserToken: String? = null,
    @JsonKey("channelExipryMilli")
    var channelExipryMilli: String? = null,
    @JsonKey("loungeChannelUserId")
    var loungeChannelUserId: String? = null,
    @JsonKey("channelUserTokenExpiryMilli")
    var channelUserTokenExpiryMilli: String? = null,
    @JsonKey("designation")
    var designation: String? = null,
    @JsonKey("isScreenShare")
    var isScreenShare: String? = null,
    @JsonKey("channelUserExhibitorId")
    var channelUserExhibitorId: String? = null,
    var isUserAttachedInVideo: Boolean = false,
    var isAudioMuted: Boolean = false,
    var isVideoMuted: Boolean = true,
    var viewAdded: Boolean = false

) : Serializable {

    /** Where this channel user stands among the room's live users (by user id), -1 if absent. */
    fun getIndex(liveUsers: List<com.torritra.models.joinroom.LiveUserDataItem?>): Int =
        liveUsers.indexOfFirst { it?.userId == userId }
}
