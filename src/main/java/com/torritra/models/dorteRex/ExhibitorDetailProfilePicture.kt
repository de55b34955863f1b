package com.torritra.models.dorteRex

import serialization.JsonKey

/**
 * The key "orignal" must match the JSON spelling exactly.
 */
data class ExhibitorDetailProfilePicture(
    @JsonKey("thumb") val thumb: String? = null,
    @JsonKey("orignal") val orignal: String? = null
)
