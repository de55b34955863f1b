/*
 * Holds the thumb and orignal picture strings from JSON; it stays Serializable because the
 * Serializable UserId embeds it.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfilePictures(

	@field:SerializedName("thumb")
	val thumb: String? = null,

	@field:SerializedName("orignal")
	val orignal: String? = null

) : Serializable
