/*
 * Holds a picture's two strings, read from the JSON keys orignal and thumb.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class ProfilePictures (
    @SerializedName("orignal")
    var orignal: String,

    @SerializedName("thumb")
    var thumb: String

)
