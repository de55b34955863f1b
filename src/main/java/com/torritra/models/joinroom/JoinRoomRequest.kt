/*
 * Holds the parameters of a join-room request, each mapped to a JSON key by Gson's SerializedName
 * under the JsonKey alias.
 */
package com.torritra.models.joinroom

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable and defaults to null, and with Gson's default settings null fields are
 * left out of the JSON. The flags are strings, so they are sent as text rather than as booleans.
 */
data class JoinRoomRequest(
    @JsonKey("code")
    var code: String? = null,
    @JsonKey("roomId")
    var roomId: String? = null,
    @JsonKey("roomChannelId")
    var roomChannelId: String? = null,
    @JsonKey("isSpectator")
    var isSpectator: String? = null,
    @JsonKey("isParticipant")
    var isParticipant: String? = null,
    @JsonKey("isBan")
    var isBan: String? = null,
    @JsonKey("isRaiseHand")
    var isRaiseHand: String? = null,
    @JsonKey("page")
    var page: Int? = null,
    @JsonKey("limit")
    var limit: Int? = null
)
