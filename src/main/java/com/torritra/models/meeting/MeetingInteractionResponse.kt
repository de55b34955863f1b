/*
 * Without @SerializedName, Gson matches keys "status" and "message" by property name.
 */
package com.torritra.models.meeting

data class MeetingInteractionResponse(
    var status: Boolean = false,
    var message: String = ""
)
