/*
 * Gson model of one cover image, mapping snake_case JSON keys onto nullable properties that
 * default to null.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only name and isTemplateType are mutable, and isTemplateType holds a String rather than a
 * Boolean.
 */
data class CoverImage (
    @JsonKey("event_id")
    val eventId: Int?= null,

    @JsonKey("organiser_id")
    val organiserId: Int? = null,

    @JsonKey("name")
    var name: String? = null,

    @JsonKey("position")
    val position: Int?= null,

    @JsonKey("type")
    val type: String? = null,

    @JsonKey("is_template_type")
    var isTemplateType: String? = null)
