package com.torritra.models.dorteRex

import ta.JsonKey

/**
 * The JSON key "orignal" is matched exactly as spelled in the annotation.
 */
data class ProfilePictures(
    @JsonKey("thumb") val thumb: String? = null,
    @JsonKey("orignal") val orignal: String? = null
)
