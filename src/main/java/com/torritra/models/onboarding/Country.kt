/*
 * Maps a country's code, name and dial_code (read into dialCode), plus a mutable isSelected flag
 * starting false.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName as JsonKey

data class Country(

    @JsonKey("code")
    val code: String? = null,

    @JsonKey("dial_code")
    val dialCode: String? = null,

    @JsonKey("name")
    val name: String? = null,

    var isSelected:Boolean = false
)
