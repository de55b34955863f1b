/*
 * Carries a reaction on a live-chat message, naming its channel, module and message, as a Gson
 * model.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Because moduleId is Any?, Gson writes whatever type it holds, while action and reactionType are
 * integer codes.
 */
data class LiveChatReactionRequest(
    @JsonKey("type") var type: String? = null,
    @JsonKey("moduleId") var moduleId: Any? = null,
    @JsonKey("messageId") var messageId: String? = null,
    @JsonKey("action") var action: Int? = null,
    @JsonKey("reactionType") var reactionType: Int? = null,
    @JsonKey("channelId") var channelId: String? = null
)
