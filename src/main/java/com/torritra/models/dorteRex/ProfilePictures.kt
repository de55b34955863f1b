/*
 * Gson maps a thumb and orignal pair, both nullable and defaulting to null.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class ProfilePictures(
    @JsonKey("thumb") val thumb: String? = null,
    @JsonKey("orignal") val orignal: String? = null
)
