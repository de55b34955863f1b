/*
 * Holds the reply to bookmarking an exhibitor, where isActive is a Boolean.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class ExhibitorBookmarkResponse(
    val id: Int? = null,
    @JsonKey("isActive") val isActive: Boolean? = null,
    @JsonKey("_id") val _id: String? = null
)
