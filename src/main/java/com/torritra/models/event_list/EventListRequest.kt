package com.torritra.models.event_list

import ta.b_2

/*
 * Code representing the request of  event list
 * */
data class EventListRequest(
    @field:b_2("currentPage")
    var currentPage: Int? = null,

    @field:b_2("limit")
    var limit: Int? = null,

    @field:b_2("organiser_id")
    var organiserId: Int? = null,

    @field:b_2("type")
    var type: String? = null,

    @field:b_2("showOngoingEvent")
    var showOngoingEvent: Boolean? = null,

    @field:b_2("onGoingLimit")
    var onGoingLimit: Int? = null

)
