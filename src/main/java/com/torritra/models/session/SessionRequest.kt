/*
 * Holds the filters for a session listing request, mapped to JSON keys by Gson; every field is a
 * nullable var defaulting to null, so callers set only the ones they need.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * time_zone and timezoneUpcoming map to the separate keys "time_zone" and "timezone", so each is
 * set on its own.
 */
data class SessionRequest(
    @SerializedName("custom_tag")
    var customTag: List<String>? = null,
    @SerializedName("search")
    var search: String? = null,
    @SerializedName("isFeatured")
    var isFeatured: Boolean? = null,
    @SerializedName("isSendLiveAgenda")
    var isSendLiveAgenda: String? = null,
    @SerializedName("isNewDashboard")
    var isNewDashboard: Int? = null,
    @SerializedName("trackIds")
    var trackIds: List<String>? = null,
    @SerializedName("speakerIds")
    var speakerIds: List<Any>? = null,
    @SerializedName("track_date")
    var trackDate: String? = null,
    @SerializedName("time_zone")
    var time_zone: String? = null,
    @SerializedName("timezone")
    var timezoneUpcoming: String? = null,
    @SerializedName("agenda_id")
    var agendaId: String? = null
)
