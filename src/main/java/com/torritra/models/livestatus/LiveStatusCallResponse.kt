/*
 * Models the live status reply as three nullable live flags plus a nested Count, each defaulting
 * to null.
 */
package com.torritra.models.livestatus

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * A null flag is distinct from false, so callers must handle all three Boolean states.
 */
data class LiveStatusCallResponse(
        @JsonKey("isLoungeLive")
        val isLoungeLive: Boolean? = null,
        @JsonKey("agendaIsLive")
        val agendaIsLive: Boolean? = null,
        @JsonKey("roomIsLive")
        val roomIsLive: Boolean? = null,
        @JsonKey("count")
        val count: Count? = null
)
