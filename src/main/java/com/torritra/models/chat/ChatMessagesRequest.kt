/*
 * Request body for one page of a chat's messages, mapped to JSON keys by Gson.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 * Holds both a page number with limit and a last-message id with a Long time; every field defaults
 * to null.
 */
data class ChatMessagesRequest(

	@field:SerializedName("chatId")
	var chatId: String? = null,

	@field:SerializedName("limit")
	var limit: Int? = null,

	@field:SerializedName("target")
	var target: String? = null,

	@field:SerializedName("currentPage")
	var currentPage: Int? = null,

	@field:SerializedName("lastMessageId")
	var lastMessageId: String? = null,

	@field:SerializedName("lastMessageTime")
	var lastMessageTime: Long? = null
)
