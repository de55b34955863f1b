/*
 * Carries a report about another user; both properties are optional and default to null.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName as JsonKey

data class AttendeeReportRequest(

        @JsonKey("reason")
        val reason: String? = null,

        @JsonKey("targetUserId")
        val targetUserId: String? = null
)
