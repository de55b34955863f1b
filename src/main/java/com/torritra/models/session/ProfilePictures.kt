/*
 * Gson model holding two picture strings, read from JSON keys "thumb" and "orignal".
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName as JsonKey

data class ProfilePictures(
    @JsonKey("thumb")
    val thumb: String? = null,

    @JsonKey("orignal")
    val orignal: String? = null
)
