/*
 * Holds one page of an attendee listing read from JSON by Gson, with paging counts, group names
 * and filter fields beside the attendees.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName as JsonKey

data class AttendeeResponse(
    @JsonKey("currentPage")
    var currentPage: Int,
    @JsonKey("groups")
    var groups: List<String>,
    @JsonKey("attendees")
    var attendees: List<Attendees>,
    @JsonKey("count")
    var count: Int,
    @JsonKey("totalPages")
    var totalPages: Int,
    @JsonKey("filterFields")
    var filterFields: List<FilterFields>,
    @JsonKey("showGreenDot")
    var showGreenDot:String
)
