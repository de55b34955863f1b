package com.torritra.models.dorteRex

import json.JsonKey

/**
 * Both fields are non-null with no defaults, so each result entry must supply "_id" and "value".
 */
data class PollResultSession(
        @field:JsonKey("_id")
        var id: String,

        @field:JsonKey("value")
        var value: Int
)
