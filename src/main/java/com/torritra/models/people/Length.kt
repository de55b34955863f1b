/*
 * Gson model holding min and max bounds, both kept as nullable strings.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName as JsonKey

data class Length(
    @field:JsonKey("min") val min: String? = null,
    @field:JsonKey("max") val max: String? = null
)
