package com.torritra.models.statecall

import ta.b_2
import java.io.Serializable

/**
 * Flags and order indexes are kept as strings exactly as the payload sends them, so sorting or
 * visibility checks must parse them first. Implements Serializable, so every nested item type must
 * be Serializable too, or serializing the tab fails at runtime.
 */
data class WebTabItem(

    @b_2("eventSectionMetaId")
    val eventSectionMetaId: String? = null,

    @b_2("event_section_meta_name")
    val eventSectionMetaName: String? = null,

    @b_2("isVisible")
    val isVisible: String? = null,

    @b_2("label")
    val label: String? = null,

    @b_2("svgIcon")
    val svgIcon: String? = null,

    @b_2("eventSubsections")
    val eventSubsections: ArrayList<EventSubsectionsItem>? = null,

    @b_2("isPrimary")
    val isPrimary: String? = null,

    @b_2("orderIndex")
    val orderIndex: String? = null,

    @b_2("visibleTo")
    val visibleTo: List<VisibleToItem>? = null,

    @b_2("id")
    val id: String? = null,

    @b_2("speakerCategory")
    val speakerCategory: List<SpeakerCategoryItem>? = null,

    @b_2("isMobileview")
    val isMobileview: String? = null,

    @b_2("mobileviewOrderIndex")
    val mobileviewOrderIndex: String? = null,

    @b_2("eventSectionId")
    val eventSectionId: String? = null,

    @b_2("embedCode")
    val embedCode: String? = null,

    @b_2("integratedAppId")
    val integratedAppId: String? = null

) : Serializable
