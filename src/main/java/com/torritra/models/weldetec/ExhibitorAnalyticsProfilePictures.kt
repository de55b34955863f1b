/*
 * Holds thumb and orignal picture strings parsed by Gson; the private fields can only be read
 * through the getters.
 */
package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

data class ExhibitorAnalyticsProfilePictures(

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
