/*
 * Carries a user-interaction request as a flat, mutable set of nullable values. Gson maps each
 * value to a JSON key spelled exactly like its property, and those keys mix camelCase and
 * snake_case. Any field left null is dropped from the output under Gson's default settings.
 */
package com.torritra.models.userinteraction

import com.google.gson.annotations.SerializedName as JsonKey

data class UserInteractionRequest(
    @field:JsonKey("agendaId")
    var agendaId: Int? = null,

    @field:JsonKey("note_type")
    var note_type: String? = null,

    @field:JsonKey("noted_id")
    var noted_id: String? = null,

    @field:JsonKey("note")
    var note: String? = null,

    @field:JsonKey("input")
    var input: String? = null,

    @field:JsonKey("roomId")
    var roomId: String? = null,

    @field:JsonKey("roomChannelId")
    var roomChannelId: String? = null,

    @field:JsonKey("action")
    var action: String? = null,

    @field:JsonKey("targetId")
    var targetId: String? = null,

    @field:JsonKey("requestUserId")
    var requestUserId: String? = null,

    @field:JsonKey("accept")
    var accept: String? = null,

    @field:JsonKey("isdelete")
    var isdelete: Boolean? = null,

    @field:JsonKey("target")
    var target: String? = null,

    @field:JsonKey("loungeChannelId")
    var loungeChannelId: String? = null,

    @field:JsonKey("loungeChannelUserId")
    var loungeChannelUserId: String? = null,

    @field:JsonKey("sourceId")
    var sourceId: Int? = null,

    @field:JsonKey("webinarId")
    var webinarId: String? = null,

    @field:JsonKey("meeting_id")
    var meeting_id: String? = null,

    @field:JsonKey("timeFormat")
    var timeFormat: String? = null,

    @field:JsonKey("timeZone")
    var timeZone: String? = null,

    @field:JsonKey("languageId")
    var languageId: Int? = null,

    @field:JsonKey("language")
    var language: String? = null,

    )
