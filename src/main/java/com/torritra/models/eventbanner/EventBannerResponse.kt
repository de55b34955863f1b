package com.torritra.models.eventbanner

import com.google.gson.annotations.SerializedName

/**
 * id has no SerializedName annotation, unlike the other fields; every list and object may be null when
 * absent.
 */
data class EventBannerResponse(
    var id:Int? = null,
    @SerializedName("organiser")
    val organiser: Organiser? = null,

    @SerializedName("eventDetails")
    val eventDetails: EventDetails? = null,

    @SerializedName("eventBanner")
    val eventBanner: List<EventBannerItem>? = null,



    @SerializedName("eventLogo")
    val eventLogo: List<EventLogoItem>? = null
)
