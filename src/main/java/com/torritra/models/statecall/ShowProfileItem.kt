/*
 * Gson maps one profile entry from JSON onto nullable string properties, so any key missing from
 * the payload leaves its property null.
 */
package com.torritra.models.statecall

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

data class ShowProfileItem(
    @JsonKey("memberGroupName") val memberGroupName: String? = null,
    @JsonKey("eventSectionId") val eventSectionId: String? = null,
    @JsonKey("orderIndex") val orderIndex: String? = null,
    @JsonKey("mongodbId") val mongodbId: String? = null,
    @JsonKey("eventSubsectionId") val eventSubsectionId: String? = null
): Serializable
