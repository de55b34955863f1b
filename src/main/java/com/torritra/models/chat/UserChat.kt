/*
 * Gson-mapped model of one conversation in a chat list, holding the last message and sender, read
 * and seen times, unread count, blocked flag, and the other party as a nested Target.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null, and isBlocked is held as a String, not a Boolean.
 */
data class UserChat(

        @SerializedName("chat")
        var chat: String? = null,

        @SerializedName("_id")
        var id: String? = null,

        @SerializedName("isBlocked")
        var isBlocked: String? = null,

        @SerializedName("lastMessageAt")
        var lastMessageAt: Long? = null,

        @SerializedName("lastSeenAt")
        var lastSeenAt: Long? = null,

        @SerializedName("lastSender")
        var lastSender: String? = null,

        @SerializedName("message")
        var message: String? = null,

        @SerializedName("readAt")
        var readAt: Long? = null,

        @SerializedName("target")
        var target: Target? = null,

        @SerializedName("unRead")
        var unRead: Int? = null,

        @SerializedName("user")
        var user: String? = null
)
