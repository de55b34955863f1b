package com.torritra.models.statecall

import ta.b_2
import java.io.Serializable

/**
 * Flags like isInApp, isDesktop and isTab are strings rather than booleans, so callers must
 * compare text values. Any field missing from the payload stays null.
 */
data class CommunitySettingItem(
    @field:b_2("eventId")
    val eventId: String? = null,

    @field:b_2("isInApp")
    val isInApp: String? = null,

    @field:b_2("score")
    val score: String? = null,

    @field:b_2("communitySettingTypeId")
    val communitySettingTypeId: String? = null,

    @field:b_2("isDesktop")
    val isDesktop: String? = null,

    @field:b_2("isValue")
    val isValue: String? = null,

    @field:b_2("organiserId")
    val organiserId: String? = null,

    @field:b_2("color")
    val color: String? = null,

    @field:b_2("isTab")
    val isTab: String? = null,

    @field:b_2("isEmail")
    val isEmail: String? = null,

    @field:b_2("isModerate")
    val isModerate: String? = null,

    @field:b_2("communityFunctionalityTypeId")
    val communityFunctionalityTypeId: String? = null
) : Serializable
