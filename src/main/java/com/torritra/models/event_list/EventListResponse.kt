package com.torritra.models.event_list

import com.google.gson.annotations.SerializedName

/*
 * Code representing the response of  event list
 * */
data class EventListResponse(

    @field:SerializedName("eventList")
    val eventList: List<EventListItem>? = null,

    @field:SerializedName("ongoingEventList")
    val ongoingEventList: List<EventListItem>? = null,

    @field:SerializedName("totalPage")
    val totalPage: Int? = null,

    @field:SerializedName("totalCount")
    val totalCount: Int? = null,

    @field:SerializedName("ongoingCount")
    val ongoingCount: Int? = null,

    @field:SerializedName("upcomingCount")
    val upcomingCount: Int? = null,

    @field:SerializedName("endedcount")
    val endedcount: Int? = null
)
