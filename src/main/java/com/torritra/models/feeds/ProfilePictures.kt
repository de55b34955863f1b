package com.torritra.models.feeds

import ta.b_2
import java.io.Serializable

/**
 * The key "orignal" is matched exactly as spelled; renaming it stops the field from being filled.
 */
data class ProfilePictures(

	@field:b_2("thumb")
	val thumb: String? = null,

	@field:b_2("orignal")
	val orignal: String? = null

) : Serializable
