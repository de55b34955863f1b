/*
 * Wraps a string green-dot flag and a recommendation list whose entries may be null.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * id has no SerializedName, so Gson matches it by its field name.
 */
data class RecommendationResponse(
    var id: Int? = null,
    @JsonKey("showGreenDot")
    val showGreenDot: String? = null,

    @JsonKey("recommendation")
    val recommendation: List<RecommendationItem?>? = null
)
