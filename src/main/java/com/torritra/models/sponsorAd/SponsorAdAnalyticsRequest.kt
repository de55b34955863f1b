/*
 * Holds a request payload of four nullable strings, each sent under the snake_case JSON key named
 * in its Gson annotation.
 */
package com.torritra.models.sponsorAd

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var defaulting to null, so an instance can start empty and be filled
 * in later.
 */
data class SponsorAdAnalyticsRequest(

    @field:SerializedName("event_section_id")
    var event_section_id: String? = null,

    @field:SerializedName("session_id")
    var session_id: String? = null,

    @field:SerializedName("sponsor_ad_id")
    var sponsor_ad_id: String? = null,

    @field:SerializedName("status")
    var status: String? = null

)
