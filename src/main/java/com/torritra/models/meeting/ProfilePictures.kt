/*
 * Thumbnail and full-size picture strings, Serializable so it can be nested inside RequestedUser.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

data class ProfilePictures(@field:JsonKey("thumb") val thumb: String? = null,
                           @field:JsonKey("orignal") val orignal: String? = null) : Serializable
