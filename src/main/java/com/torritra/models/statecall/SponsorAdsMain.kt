/*
 * Holds one sponsor ad entry parsed from JSON. Each key is bound to its property by a Gson name
 * that matches the property name, and the class is Serializable so Java serialization can write it
 * whole.
 */
package com.torritra.models.statecall

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable with a null default, so a key absent from the JSON leaves that property
 * null; ids and position are Int while section ids stay String.
 */
data class SponsorAdsMain(
    @JsonKey("adTypeId")
    val adTypeId: Int? = null,
    @JsonKey("adTypeName")
    val adTypeName: String? = null,
    @JsonKey("callToActionBooth")
    val callToActionBooth: String? = null,
    @JsonKey("callToActionType")
    val callToActionType: String? = null,
    @JsonKey("callToActionUrl")
    val callToActionUrl: String? = null,
    @JsonKey("eventSectionId")
    val eventSectionId: String? = null,
    @JsonKey("eventSubsectionId")
    val eventSubsectionId: String? = null,
    @JsonKey("id")
    val id: Int? = null,
    @JsonKey("imgFileName")
    val imgFileName: String? = null,
    @JsonKey("position")
    val position: Int? = null,
    @JsonKey("title")
    val title: String? = null
) : Serializable
