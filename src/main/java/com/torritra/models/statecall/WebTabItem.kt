/*
 * Describes one web tab parsed by Gson from JSON, with its visibility, ordering, nested
 * subsections, audience entries and speaker categories. Every constructor parameter has a default,
 * so Kotlin emits a no-argument constructor, and keys absent from the JSON leave their fields
 * null.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Flags and indexes such as isVisible, isPrimary and orderIndex are held as strings, so they must
 * be parsed before numeric or boolean use.
 */
data class WebTabItem(

    @SerializedName("eventSectionMetaId")
    val eventSectionMetaId: String? = null,

    @SerializedName("event_section_meta_name")
    val eventSectionMetaName: String? = null,

    @SerializedName("isVisible")
    val isVisible: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("svgIcon")
    val svgIcon: String? = null,

    @SerializedName("eventSubsections")
    val eventSubsections: ArrayList<EventSubsectionsItem>? = null,

    @SerializedName("isPrimary")
    val isPrimary: String? = null,

    @SerializedName("orderIndex")
    val orderIndex: String? = null,

    @SerializedName("visibleTo")
    val visibleTo: List<VisibleToItem>? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("speakerCategory")
    val speakerCategory: List<SpeakerCategoryItem>? = null,

    @SerializedName("isMobileview")
    val isMobileview: String? = null,

    @SerializedName("mobileviewOrderIndex")
    val mobileviewOrderIndex: String? = null,

    @SerializedName("eventSectionId")
    val eventSectionId: String? = null,

    @SerializedName("embedCode")
    val embedCode: String? = null,

    @SerializedName("integratedAppId")
    val integratedAppId: String? = null

) : Serializable
