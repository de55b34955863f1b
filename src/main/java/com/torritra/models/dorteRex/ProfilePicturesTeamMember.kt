/*
 * Another thumb and orignal pair mapped by Gson, both defaulting to null.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class ProfilePicturesTeamMember(
    @JsonKey("thumb") val thumb: String? = null,
    @JsonKey("orignal") val orignal: String? = null
)
