/*
 * Gson model of one group-chat page: the page count, the messages, and the pinned chats kept
 * apart.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class GroupChatListResponse(

	@JsonKey("totalPages")
	val totalPages: Int? = null,

	@JsonKey("messages")
	val messages: List<MessagesItem>? = null,

	@JsonKey("pinnedChat")
	val pinnedChat: List<PinnedChatItem>? = null
)
