/*
 * Holds the thumb and orignal picture strings, each keyed in JSON by its own field name.
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName as JsonKey

data class ProfilePictures(

    @field:JsonKey("thumb")
    val thumb: String? = null,

    @field:JsonKey("orignal")
    val orignal: String? = null
)
