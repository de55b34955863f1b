package com.torritra.models.event_list

import ta.b_2

/*
 * Code representing the response of  event list
 * */
data class EventListResponse(

    @field:b_2("eventList")
    val eventList: List<EventListItem>? = null,

    @field:b_2("ongoingEventList")
    val ongoingEventList: List<EventListItem>? = null,

    @field:b_2("totalPage")
    val totalPage: Int? = null,

    @field:b_2("totalCount")
    val totalCount: Int? = null,

    @field:b_2("ongoingCount")
    val ongoingCount: Int? = null,

    @field:b_2("upcomingCount")
    val upcomingCount: Int? = null,

    @field:b_2("endedcount")
    val endedcount: Int? = null
)
