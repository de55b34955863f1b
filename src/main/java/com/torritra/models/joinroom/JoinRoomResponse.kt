/*
 * Models a join-room JSON payload for Gson, which matches each property to the key named in its
 * JsonKey annotation (an import alias of SerializedName). No methods act on the data, so callers
 * read the mutable fields after parsing, and the nested liveUserData list is parsed into
 * LiveUserDataItem objects.
 */
package com.torritra.models.joinroom

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property defaults to null, so a key missing from the JSON leaves its field null. Because
 * id has no JsonKey, it maps to the key id. Flags and millisecond values stay String, so callers
 * must parse them.
 */
data class JoinRoomResponse(
    var id: Int? = null,
    @JsonKey("activeAVCount")
    var activeAVCount: Int? = null,
    @JsonKey("isModerator")
    var isModerator: String? = null,
    @JsonKey("isRecodingAllow")
    var isRecodingAllow: String? = null,
    @JsonKey("joinPermission")
    var joinPermission: String? = null,
    @JsonKey("channel")
    var channel: String? = null,
    @JsonKey("liveUserData")
    var liveUserData: List<LiveUserDataItem>? = null,
    @JsonKey("maximumVideo")
    var maximumVideo: Int? = null,
    @JsonKey("agoraJoinId")
    var agoraJoinId: String? = null,
    @JsonKey("type")
    var type: String? = null,
    @JsonKey("roomName")
    var roomName: String? = null,
    @JsonKey("token")
    var token: String? = null,
    @JsonKey("uid")
    var uid: String? = null,
    @JsonKey("apiCurrentMilli")
    var apiCurrentMilli: String? = null,
    @JsonKey("shareAVPermission")
    var shareAVPermission: String? = null,
    @JsonKey("recordingStatus")
    var recordingStatus: String? = null,
    @JsonKey("channelUserTokenExpiryMilli")
    var channelUserTokenExpiryMilli: String? = null,
    @JsonKey("isChat")
    var isChat: String? = null,
    @JsonKey("isModerateQandA")
    var isModerateQandA: String? = null,
    @JsonKey("isParticipant")
    var isParticipant: String? = null,
    @JsonKey("isPolls")
    var isPolls: String? = null,
    @JsonKey("isFeatured")
    var isFeatured: String? = null,
    @JsonKey("isQandA")
    var isQandA: String? = null,
    @JsonKey("isRoomInfo")
    var isRoomInfo: String? = null,
    @JsonKey("totalPages")
    var totalPages: String? = null
)
