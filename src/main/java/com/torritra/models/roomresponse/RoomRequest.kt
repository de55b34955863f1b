/*
 * Gathers search text, paging, sort and start/end time filters for a room query, which Gson writes
 * under the annotated keys; the fields are var so callers can set them after construction.
 */
package com.torritra.models.roomresponse

import com.torritra.models.userinteraction.OrganisationListItem

import com.google.gson.annotations.SerializedName

/**
 * showLive is the only field with a non-null default, "NO", so it is always written; with Gson's
 * default settings, null fields are left out.
 */
data class RoomRequest(

    @SerializedName("input")
    var input: String? = null,

    @SerializedName("featured")
    var featured: Boolean? = null,

    @SerializedName("showLive")
    var showLive: String? = "NO",

    @SerializedName("roomStartMilli")
    var roomStartMilli: Long? = null,

    @SerializedName("limit")
    var limit: Int? = null,

    @SerializedName("page")
    var page: Int? = null,

    @SerializedName("sort")
    var sort: Int? = null,

    @SerializedName("roomId")
    var roomId: String? = null,

    @SerializedName("roomEndMilli")
    var roomEndMilli: Long? = null,

    @SerializedName("organisationName")
    var organisationName: List<OrganisationListItem>? = null,
)
