/*
 * Gson maps six JSON keys onto an engagement record whose fields are all nullable and default to
 * null.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * isDefault and orderIndex are nullable integers, so callers must handle null before testing or
 * ordering by them.
 */
data class Engagement (
   @JsonKey("name")
    val name: String? = null,

    @JsonKey("isDefault")
    val isDefault: Int? = null,

    @JsonKey("orderIndex")
    val orderIndex: Int? = null,

    @JsonKey("engagementMetaName")
    val engagementMetaName: String? = null,

    @JsonKey("embedCode")
    val embedCode: String? = null,

    @JsonKey("svgImage")
    val svgImage: String? = null
)
