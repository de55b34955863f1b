/*
 * Maps one JSON result entry: key "_id" to id, plus an integer value.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class PollResultSession(
        @field:JsonKey("_id")
        var id: String,

        @field:JsonKey("value")
        var value: Int
)
