/*
 * Holds one participant of a joined room as Gson maps it from JSON. The annotated properties take
 * the server's keys, including two different keys for the organisation name (organisation_name and
 * organisationName), each filled into its own property. The last nine properties carry no
 * annotation, so Gson matches them by property name, and they keep their defaults when the JSON
 * lacks those keys.
 */
package com.torritra.models.joinroom

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and the defaults apply to absent keys. Status flags and millisecond values arrive as strings, so
 * callers must parse them. Gson sets fields by reflection, so a JSON null can still reach the
 * non-null userJoinAs.
 */
data class LiveUserDataItem(
    @SerializedName("lastName")
    var lastName: String? = "",
    @SerializedName("channelStartMilli")
    var channelStartMilli: String? = null,
    @SerializedName("roomChannelId")
    var roomChannelId: String? = null,
    @SerializedName("avStatus")
    var avStatus: String? = null,
    @SerializedName("profilePictures")
    var profilePictures: ProfilePictures? = null,
    @SerializedName("agoraJoinId")
    var agoraJoinId: String? = null,
    @SerializedName("organisation_name")
    var organisationName: String? = null,
    @SerializedName("organisationName")
    var organisation: String? = null,
    @SerializedName("isActive")
    var isActive: String? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("roomId")
    var roomId: String? = null,
    @SerializedName("raiseHandStatus")
    var raiseHandStatus: String? = null,
    @SerializedName("firstName")
    var firstName: String? = "",
    @SerializedName("channelUserScreenShareToken")
    var channelUserScreenShareToken: String? = null,
    @SerializedName("channelUserToken")
    var channelUserToken: String? = null,
    @SerializedName("channelExipryMilli")
    var channelExipryMilli: String? = null,
    @SerializedName("userJoinAs")
    var userJoinAs: String = "",
    @SerializedName("channelUserTokenExpiryMilli")
    var channelUserTokenExpiryMilli: String? = null,
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("designation")
    var designation: String? = null,
    @SerializedName("isScreenShare")
    var isScreenShare: String? = null,
    @SerializedName("roomChannelUserId")
    var roomChannelUserId: String? = null,
    @SerializedName("isOffAVByModerator")
    var isOffAVByModerator: String? = null,
    @SerializedName("isKickOff")
    var isKickOff: String? = null,
    @SerializedName("isBan")
    var isBan: String? = null,
    @SerializedName("isMuteByModerator")
    var isMuteByModerator: String? = null,
    var isUserAttachedInVideo: Boolean = false,
    var isAudioMuted: Boolean = false,
    var isVideoMuted: Boolean = true,
    var loungeTableId: String = "",
    var loungeChannelId: String = "",
    var loungeChannelUserId: String = "",
    var channelUserExhibitorId: String = "",
    var viewAdded: Boolean = false
)
