/*
 * Gson response with three IndustryItem lists, interests, industry and lookingFor, each null if
 * its key is missing.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName as JsonKey

data class IndustryListResponse (
    @JsonKey("interests") val interests: List<IndustryItem>? = null,
    @JsonKey("industry") val industry: List<IndustryItem>? = null,
    @JsonKey("lookingFor") val lookingFor: List<IndustryItem>? = null)
