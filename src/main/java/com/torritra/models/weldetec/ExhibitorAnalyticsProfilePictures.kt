package com.torritra.models.weldetec

import ta.b_2

/**
 * The key orignal is spelled that way in the annotation, so renaming it breaks mapping.
 */
data class ExhibitorAnalyticsProfilePictures(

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
