/*
 * Holds one chat message as Gson maps it to and from JSON, with each annotated property bound to
 * the key its annotation names, such as _id for Id. The last three properties have no annotation,
 * so Gson uses their property names as keys.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; Gson can use it,
 * leaving mediaId and mediaProvider as empty strings rather than null when the JSON lacks those
 * keys.
 */
data class ConversationItem (
    @SerializedName("_id")
    var Id: String? = null,

    @SerializedName("messageType")
    var messageType: String? = null,

    @SerializedName("message_unique_id")
    var messageUniqueId: String? = null,

    @SerializedName("event_id")
    var eventId : String? = null,

    @SerializedName("chat")
    var chat: Chat? = null,

    @SerializedName("sender")
    var sender: Sender? = null,

    @SerializedName("info")
    var info: String? = null,

    @SerializedName("localCreatedAt")
    var localCreatedAt: Long? = null,

    @SerializedName("createdAt")
    var createdAt: Date? = null,

    @SerializedName("reactions")
    var reactions: List<Reactions>? = null,

    @SerializedName("__v")
    var _v: Int? = null,

    @SerializedName("localMessageType")
    var localMessageType: Int? = null,

    @SerializedName("selfSender")
    var selfSender: Boolean? = null,

    @SerializedName("localDate")
    var localDate: String? = null,

    @SerializedName("mediaId")
    var mediaId: String = "",

    @SerializedName("mediaProvider")
    var mediaProvider: String = "",
    // Set on this device only: the send state, a message not yet confirmed, and the id matching
    // a local copy to the server's.
    var status: Int? = null,
    var isMessageLocal: Boolean? = null,
    var tempId: String? = null
)
