package com.torritra.models.joinroom

import ta.b_2

/**
 * Two fields read similar JSON keys: organisationName takes "organisation_name" and organisation
 * takes "organisationName", so the two can differ per payload. The last eight properties carry no
 * key annotation and hold only local view state, starting at their defaults. isVideoMuted starts
 * true while isAudioMuted starts false. userJoinAs is non-null with an empty default, unlike the
 * other mapped strings. Status flags such as isActive and isBan arrive as strings, not booleans.
 */
data class LiveUserDataItem(
    @b_2("lastName")
    var lastName: String? = "",
    @b_2("channelStartMilli")
    var channelStartMilli: String? = null,
    @b_2("roomChannelId")
    var roomChannelId: String? = null,
    @b_2("avStatus")
    var avStatus: String? = null,
    @b_2("profilePictures")
    var profilePictures: ProfilePictures? = null,
    @b_2("agoraJoinId")
    var agoraJoinId: String? = null,
    @b_2("organisation_name")
    var organisationName: String? = null,
    @b_2("organisationName")
    var organisation: String? = null,
    @b_2("isActive")
    var isActive: String? = null,
    @b_2("userId")
    var userId: String? = null,
    @b_2("roomId")
    var roomId: String? = null,
    @b_2("raiseHandStatus")
    var raiseHandStatus: String? = null,
    @b_2("firstName")
    var firstName: String? = "",
    @b_2("channelUserScreenShareToken")
    var channelUserScreenShareToken: String? = null,
    @b_2("channelUserToken")
    var channelUserToken: String? = null,
    @b_2("channelExipryMilli")
    var channelExipryMilli: String? = null,
    @b_2("userJoinAs")
    var userJoinAs: String = "",
    @b_2("channelUserTokenExpiryMilli")
    var channelUserTokenExpiryMilli: String? = null,
    @b_2("_id")
    var id: String? = null,
    @b_2("designation")
    var designation: String? = null,
    @b_2("isScreenShare")
    var isScreenShare: String? = null,
    @b_2("roomChannelUserId")
    var roomChannelUserId: String? = null,
    @b_2("isOffAVByModerator")
    var isOffAVByModerator: String? = null,
    @b_2("isKickOff")
    var isKickOff: String? = null,
    @b_2("isBan")
    var isBan: String? = null,
    @b_2("isMuteByModerator")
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
