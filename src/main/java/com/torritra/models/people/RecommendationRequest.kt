/*
 * Holds language, page and limit for a recommendation query; all three are var, so callers may set
 * them after construction.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName as JsonKey

data class RecommendationRequest(

    @JsonKey("language")
    var language: Int? = null,

    @JsonKey("page")
    var page: Int? = null,

    @JsonKey("limit")
    var limit: Int? = null
)
