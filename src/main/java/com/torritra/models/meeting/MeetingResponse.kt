package com.torritra.models.meeting

import json.JsonKey

/**
 * All fields default, so an absent "meetings" object leaves meetings null rather than empty.
 */
data class MeetingResponse(@field:JsonKey("_id") val id: String = "",
                           @field:JsonKey("meetings") val  meetings: Meetings? = null,)
