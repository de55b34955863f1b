/*
 * Gson model of one result entry: an id, a name, its speakers, and start and end times.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Start and end times are strings, so callers must parse them before comparing; any field may be
 * null.
 */
data class ResultsItem(

    @JsonKey("startTimeMilli")
    val startTimeMilli: String? = null,


    @JsonKey("speakers")
    val speakers: List<UpcomingSessionSpeakersItem>? = null,

    @JsonKey("name")
    val name: String? = null,

    @JsonKey("id")
    val id: Int? = null,

    @JsonKey("endTimeMilli")
    val endTimeMilli: String? = null
)
