/*
 * Gson model of a message record: ids, type, chat, sender, timestamps and a list of Reactions
 * entries.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 * Keys such as "message_unique_id" and "__v" map to camel-case fields; localCreatedAt parses as a
 * Long, while createdAt stays a String.
 */
data class SetReactionResponse(
    @SerializedName("_id")
    var Id: String,
    @SerializedName("messageType")
    var messageType: String,
    @SerializedName("message_unique_id")
    var messageUniqueId: String,
    @SerializedName("event_id")
    var eventId: String,
    @SerializedName("chat")
    var chat: String,
    @SerializedName("sender")
    var sender: String,
    @SerializedName("info")
    var info: String,
    @SerializedName("localCreatedAt")
    var localCreatedAt: Long,
    @SerializedName("createdAt")
    var createdAt: String,
    @SerializedName("reactions")
    var reactions: List<Reactions>,
    @SerializedName("__v")
    var _v: Int
)
