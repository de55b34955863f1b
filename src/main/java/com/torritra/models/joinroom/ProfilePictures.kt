/*
 * Holds two nullable image strings parsed from the JSON keys thumb and orignal.
 */
package com.torritra.models.joinroom

import com.google.gson.annotations.SerializedName as JsonKey

data class ProfilePictures(
    @JsonKey("thumb")
    var thumb: String? = null,
    @JsonKey("orignal")
    var orignal: String? = null
)
