package com.torritra.models.eventbanner

import ta.b_2

/**
 * id has no b_2 annotation, unlike the other fields; every list and object may be null when
 * absent.
 */
data class EventBannerResponse(
    var id:Int? = null,
    @b_2("organiser")
    val organiser: Organiser? = null,

    @b_2("eventDetails")
    val eventDetails: EventDetails? = null,

    @b_2("eventBanner")
    val eventBanner: List<EventBannerItem>? = null,



    @b_2("eventLogo")
    val eventLogo: List<EventLogoItem>? = null
)
