/*
 * Holds an exhibitor profile picture's thumb and orignal strings, both nullable.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class ExhibitorDetailProfilePicture(
    @JsonKey("thumb") val thumb: String? = null,
    @JsonKey("orignal") val orignal: String? = null
)
