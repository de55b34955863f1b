/*
 * Gson fills one tab entry from JSON, binding each property to its annotated key, including the
 * snake_case event_section_meta_name key; flags and order indexes stay nullable strings that
 * callers must parse themselves.
 */
package com.torritra.models.statecall

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Because every parameter has a default, the class gets a no-argument constructor, so keys missing
 * from the JSON stay null; serializing an instance also requires each visibleTo element to be
 * Serializable.
 */
data class MobileTabItem(
    @JsonKey("eventSectionMetaId") val eventSectionMetaId: String? = null,
    @JsonKey("event_section_meta_name") val eventSectionMetaName: String? = null,
    @JsonKey("isVisible") val isVisible: String? = null,
    @JsonKey("label") val label: String? = null,
    @JsonKey("svgIcon") val svgIcon: String? = null,
    @JsonKey("embedCode") val embedCode: String? = null,
    @JsonKey("integratedAppId") val integratedAppId: String? = null,
    @JsonKey("isPrimary") val isPrimary: String? = null,
    @JsonKey("orderIndex") val orderIndex: String? = null,
    @JsonKey("visibleTo") val visibleTo: List<VisibleToItem?>? = null,
    @JsonKey("id") val id: String? = null,
    @JsonKey("isMobileview") val isMobileview: String? = null,
    @JsonKey("mobileviewOrderIndex") val mobileviewOrderIndex: String? = null
): Serializable
