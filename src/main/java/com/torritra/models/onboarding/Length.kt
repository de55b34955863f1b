/*
 * Holds min and max bounds as raw JSON strings, and either one may be null.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class Length(
    @SerializedName("min")
    val min: String?=null,
    @SerializedName("max")
    val max: String?=null
)
