/*
 * Gson-mapped reply carrying one page of a chat's ConversationItem list, with paging counts and
 * status values.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 * isBlocked and canMessage are typed String, not Boolean, so callers read them as text.
 */
data class ChatMessagesResponse(

	@field:SerializedName("currentPage")
	var currentPage: Int,

	@field:SerializedName("list")
	var list: List<ConversationItem>,

	@field:SerializedName("chatId")
	var chatId: String,

	@field:SerializedName("target")
	var target: String,

	@field:SerializedName("isBlocked")
	var isBlocked: String,

	@field:SerializedName("totalPages")
	var totalPages: Int,

	@field:SerializedName("canMessage")
	var canMessage: String
)
