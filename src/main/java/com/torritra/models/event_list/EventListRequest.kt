package com.torritra.models.event_list

import com.google.gson.annotations.SerializedName

/*
 * Code representing the request of  event list
 * */
data class EventListRequest(
    @field:SerializedName("currentPage")
    var currentPage: Int? = null,

    @field:SerializedName("limit")
    var limit: Int? = null,

    @field:SerializedName("organiser_id")
    var organiserId: Int? = null,

    @field:SerializedName("type")
    var type: String? = null,

    @field:SerializedName("showOngoingEvent")
    var showOngoingEvent: Boolean? = null,

    @field:SerializedName("onGoingLimit")
    var onGoingLimit: Int? = null

)
