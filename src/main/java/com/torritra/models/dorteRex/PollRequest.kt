/*
 * Holds the JSON body of poll requests for Gson, with each property bound to its key by the
 * field-level SerializedName alias. Every property is nullable and defaults to null, so callers
 * set only the keys a call needs, and Gson drops null fields by default.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class PollRequest(

        @field:JsonKey("moduleType")
        var moduleType: String? = null,

        @field:JsonKey("pollType")
        var pollType: String? = null,

        @field:JsonKey("options")
        var options: List<OptionsItem?>? = null,

        @field:JsonKey("pollQuestion")
        var pollQuestion: String? = null,

        @field:JsonKey("moduleId")
        var moduleId: String? = null,

        @field:JsonKey("pollId")
        var pollId: String? = null,

        @field:JsonKey("optionId")
        var optionId: String? = null,

        @field:JsonKey("limit")
        var limit: Int? = null,

        @field:JsonKey("currentPage")
        var currentPage: Int? = null,

        @field:JsonKey("isOptionsUpdate")
        var isOptionsUpdate: String? = null,

        @field:JsonKey("action")
        var action: String? = null,

        @field:JsonKey("sessionId")
        var sessionId: Int? = null,

        @field:JsonKey("channelId")
        var channelId: String? = null
)
