/*
 * Nullable min and max integer bounds parsed by Gson; the class never checks that min is at most
 * max.
 */
package com.torritra.models.survey

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

data class Length(
    @JsonKey("min") val min: Int? = null,
    @JsonKey("max") val max: Int? = null
):Serializable
