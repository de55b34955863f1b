/*
 * Mutable request body naming a meeting, a status and optional reason and acceptAnyway strings;
 * status defaults to empty rather than null.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName

data class MeetingInteractionRequest(
    @SerializedName("reason")
    var reason: String? = null,
    @SerializedName("acceptAnyway")
    var acceptAnyway: String? = null,
    @SerializedName("meetingId")
    var meetingId: String? = null,
    @SerializedName("status")
    var status: String = ""
)
