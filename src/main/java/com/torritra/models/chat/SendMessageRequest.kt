package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

//Request
data class SendMessageRequest(
    @SerializedName("chatId")
    var chatId: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("sendTo")
    var sendTo: String? = null,
    @SerializedName("mediaId")
    var mediaId: String? = null,
    @SerializedName("mediaProvider")
    var mediaProvider: String? = null
)
