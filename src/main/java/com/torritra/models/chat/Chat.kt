/*
 * Wraps a single chat identifier read from the JSON key _id.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName as JsonKey

data class Chat(
    @JsonKey("_id")
    var Id: String
)
