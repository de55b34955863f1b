package com.torritra.models.chat

import ta.b_2

/**
 * Returned after sending; chatId identifies the conversation the message landed in.
 */
data class SendMessageResponse(
    @b_2("chatId")
    var chatId: String
)
