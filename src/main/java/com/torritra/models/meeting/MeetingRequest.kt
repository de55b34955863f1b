/*
 * Mutable request body for fetching meetings, with offset and limit paging plus time zone.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName as JsonKey

data class MeetingRequest(
        @field:JsonKey("isCalenderDisplay") var isCalenderDisplay: Any? = null,
        @field:JsonKey("offset") var offset: Int? = null,
        @field:JsonKey("limit") var limit: Int? = null,
        @field:JsonKey("timeZone") var timeZone: String? = null,
        @field:JsonKey("time_zone") var time_zone: String? = null)
