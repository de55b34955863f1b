package com.torritra.models.eventbanner

import ta.b_2

/**
 * event_details defaults to an empty string rather than null and is mutable.
 */
data class EventBannerRequest(
    @b_2("event_details")
    var event_details: String = ""
)
