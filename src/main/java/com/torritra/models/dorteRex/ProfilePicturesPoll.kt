/*
 * Same two nullable, JsonKey-bound fields as ProfilePictures, kept as a separate type.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class ProfilePicturesPoll(
    @JsonKey("thumb") val thumb: String? = null,
    @JsonKey("orignal") val orignal: String? = null,
)
