package com.torritra.models.chat

import ta.b_2

//Request
data class SendMessageRequest(
    @b_2("chatId")
    var chatId: String? = null,
    @b_2("message")
    var message: String? = null,
    @b_2("sendTo")
    var sendTo: String? = null
)
