/*
 * Holds two picture strings parsed by Gson, exposed only through getters because the fields are
 * private.
 */
package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

data class ActiveUserProfilePictures(

	@SerializedName("thumb")
	private val thumb: String? = null,

	@SerializedName("orignal")
	private val orignal: String? = null
) {
	fun getOrignal(): String? {
		return orignal
	}

	fun getThumb(): String? {
		return thumb
	}
}
