/*
 * Holds two optional picture strings that Gson fills from the JSON keys thumb and orignal.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class QNAVoteProfilePictures(

    @field:SerializedName(value = "thumb")
    val thumb: String? = null,

    @field:SerializedName(value = "orignal")
    val orignal: String? = null
)
