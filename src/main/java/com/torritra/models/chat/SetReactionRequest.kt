/*
 * Gson request body naming a message, an action code and a reaction code; all three default to
 * null.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class SetReactionRequest(
    @SerializedName("messageId")
    var messageId: String? = null,
    @SerializedName("action")
    var action: Int? = null,
    @SerializedName("reaction")
    var reaction: Int? = null
)
