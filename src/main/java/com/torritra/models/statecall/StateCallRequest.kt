/*
 * Carries the fields of a state call request, which Gson serializes under snake_case keys.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Properties are var and may be set after construction; text fields default to empty strings,
 * while language and event_id default to null.
 */
data class StateCallRequest(
    @JsonKey("source")
    var source: String? = "",
    @JsonKey("url")
    var url: String? = "",
    @JsonKey("app_version")
    var app_version: String? = "",
    @JsonKey("device_type")
    var device_type: String? = "",
    @JsonKey("language")
    var language: Int? = null,
    @JsonKey("event_id")
    var event_id: Int? = null
)
