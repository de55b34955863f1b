/*
 * Gson-mapped profile picture links, thumbnail and full size, Serializable.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only thumb is a var and can be replaced after parsing.
 */
data class ProfilePictures(

	@field:SerializedName("thumb")
	var thumb: String? = null,

	@field:SerializedName("orignal")
	val orignal: String? = null
):Serializable
