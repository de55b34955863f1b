package com.torritra.models.chat

import ta.b_2

/**
 * Fields are non-null, so payloads missing any key break Kotlin's null guarantees. Timestamps
 * differ: localCreatedAt is numeric, createdAt a string.
 */
data class SetReactionResponse(
    @b_2("_id")
    var Id: String,
    @b_2("messageType")
    var messageType: String,
    @b_2("message_unique_id")
    var messageUniqueId: String,
    @b_2("event_id")
    var eventId: String,
    @b_2("chat")
    var chat: String,
    @b_2("sender")
    var sender: String,
    @b_2("info")
    var info: String,
    @b_2("localCreatedAt")
    var localCreatedAt: Long,
    @b_2("createdAt")
    var createdAt: String,
    @b_2("reactions")
    var reactions: List<Reactions>,
    @b_2("__v")
    var _v: Int
)
