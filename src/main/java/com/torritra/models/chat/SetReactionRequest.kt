package com.torritra.models.chat

import ta.b_2

/**
 * All fields default to null; unset ones stay null rather than taking a value.
 */
data class SetReactionRequest(
    @b_2("messageId")
    var messageId: String? = null,
    @b_2("action")
    var action: Int? = null,
    @b_2("reaction")
    var reaction: Int? = null
)
