/*
 * Holds the thumb and orignal picture strings; the annotation must keep the server's spelling.
 */
package com.torritra.models.roomresponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ProfilePictures(

    @SerializedName("thumb")
    val thumb: String? = null,

    @SerializedName("orignal")
    val orignal: String? = null
) : Serializable
