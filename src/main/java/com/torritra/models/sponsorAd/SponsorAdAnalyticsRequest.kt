package com.torritra.models.sponsorAd

import ta.b_2

/**
 * Every field is nullable and defaults to null, so a request can be built with any subset set.
 */
data class SponsorAdAnalyticsRequest(

    @field:b_2("event_section_id")
    var event_section_id: String? = null,

    @field:b_2("session_id")
    var session_id: String? = null,

    @field:b_2("sponsor_ad_id")
    var sponsor_ad_id: String? = null,

    @field:b_2("status")
    var status: String? = null

)
