/*
 * Wraps a paged meetings block under an id; both keep their defaults when absent.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName as JsonKey

data class MeetingResponse(@field:JsonKey("_id") val id: String = "",
                           @field:JsonKey("meetings") val  meetings: Meetings? = null,)
