package com.torritra.models.eventbanner

import ta.b_2

/**
 * Every field is nullable with a null default, so a payload missing any key still builds an item.
 * Flags such as isDeactive, isBanner and isHeader are integers, and timestamps arrive as strings
 * rather than numbers.
 */
data class EventLogoItem(
    @b_2("eventId")
    val eventId: Int? = null,
    @b_2("isDeactive")
    val isDeactive: Int? = null,
    @b_2("isBanner")
    val isBanner: Int? = null,
    @b_2("logoUrl")
    val logoUrl: String? = null,
    @b_2("updateTimeMilli")
    val updateTimeMilli: String? = null,
    @b_2("imgFileName")
    val imgFileName: String? = null,
    @b_2("createdAt")
    val createdAt: String? = null,
    @b_2("organiserId")
    val organiserId: Int? = null,
    @b_2("isHeader")
    val isHeader: Int? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("id")
    val id: Int? = null,
    @b_2("position")
    val position: Int? = null,
    @b_2("createTimeMilli")
    val createTimeMilli: String? = null,
    @b_2("updatedAt")
    val updatedAt: String? = null,
)
