/*
 * Gson model for a send-message reply, carrying only the chat id.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class SendMessageResponse(
    @SerializedName("chatId")
    var chatId: String
)
