/*
 * Gson model for two image strings read from the JSON keys thumb and orignal.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName as JsonKey

data class ProfilePictures(
    @field:JsonKey("thumb") val thumb: String? = null,
    @field:JsonKey("orignal") val orignal: String? = null
)
