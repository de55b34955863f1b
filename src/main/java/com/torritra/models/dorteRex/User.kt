package com.torritra.models.dorteRex

import ta.b_2

/**
 * The JSON key "_id" maps to id; absent fields stay null.
 */
data class User(
	@b_2("firstName")
	val firstName: String? = null,

	@b_2("lastName")
	val lastName: String? = null,

	@b_2("profilePictures")
	val profilePictures: ProfilePicturesPoll? = null,

	@b_2("_id")
	val id: String? = null
)
