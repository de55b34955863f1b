package com.torritra.models.weldetec

import ta.b_2

/**
 * Fields are private and read only through getters; every field defaults to null when its key is
 * absent.
 */
data class ActiveUserProfilePictures(

	@b_2("thumb")
	private val thumb: String? = null,

	@b_2("orignal")
	private val orignal: String? = null
) {
	fun getOrignal(): String? {
		return orignal
	}

	fun getThumb(): String? {
		return thumb
	}
}
