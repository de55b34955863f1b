/*
 * Holds thumb and orignal image strings, which Gson reads from the JSON keys of the same names.
 */
package com.torritra.models.lounge

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

data class ProfilePictures(

	@field:JsonKey("thumb")
	var thumb: String? = null,

	@field:JsonKey("orignal")
	var orignal: String? = null

) : Serializable
