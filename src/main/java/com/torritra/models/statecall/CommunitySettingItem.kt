/*
 * Maps one community setting record from JSON. It links event, organiser, setting type and
 * functionality type ids to display and delivery options, and any key missing from the JSON leaves
 * its field null.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The flag-like fields such as isInApp, isDesktop, isTab, isEmail, isModerate and isValue, as well
 * as score and color, are all typed String?. Gson therefore keeps them as text, and callers must
 * compare or parse that text themselves.
 */
data class CommunitySettingItem(
    @field:SerializedName("eventId")
    val eventId: String? = null,

    @field:SerializedName("isInApp")
    val isInApp: String? = null,

    @field:SerializedName("score")
    val score: String? = null,

    @field:SerializedName("communitySettingTypeId")
    val communitySettingTypeId: String? = null,

    @field:SerializedName("isDesktop")
    val isDesktop: String? = null,

    @field:SerializedName("isValue")
    val isValue: String? = null,

    @field:SerializedName("organiserId")
    val organiserId: String? = null,

    @field:SerializedName("color")
    val color: String? = null,

    @field:SerializedName("isTab")
    val isTab: String? = null,

    @field:SerializedName("isEmail")
    val isEmail: String? = null,

    @field:SerializedName("isModerate")
    val isModerate: String? = null,

    @field:SerializedName("communityFunctionalityTypeId")
    val communityFunctionalityTypeId: String? = null
) : Serializable
