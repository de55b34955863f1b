/*
 * Single-field request body; Gson's default settings omit meetingId from output when null.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName

data class MeetingJoinRequest(
    @SerializedName("meetingId")
    var meetingId: String? = null
)
