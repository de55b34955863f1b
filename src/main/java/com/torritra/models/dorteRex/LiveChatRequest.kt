/*
 * Carries one live-chat request for Gson, writing each property under the JSON key named in its
 * JsonKey annotation.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * moduleId is typed Any?, so Gson writes whatever runtime type it holds; mediaId and mediaProvider
 * default to empty strings instead of null.
 */
data class LiveChatRequest(
    @JsonKey("type") var type: String? = null,
    @JsonKey("moduleId") var moduleId: Any? = null,
    @JsonKey("message") var message: String? = null,
    @JsonKey("messageId") var messageId: String? = null,
    @JsonKey("reactionType") var reactionType: Int? = null,
    @JsonKey("action") var action: String? = null,
    @JsonKey("currentPage") var currentPage: Int? = null,
    @JsonKey("limit") var limit: Int? = null,
    @JsonKey("channelId") var channelId: String? = null,
    @JsonKey("lastMessageTime") var lastMessageTime: Long? = null,
    @JsonKey("mediaId") var mediaId: String = "",
    @JsonKey("mediaProvider") var mediaProvider: String = "",
)
