/*
 * Same two-field shape as ProfilePictures, filled by Gson from the "thumb" and "orignal" keys.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName as JsonKey

data class ProfilePicturesDetail(
    @JsonKey("thumb")
	val thumb: String? = null,
    @JsonKey("orignal")
	val orignal: String? = null
)
