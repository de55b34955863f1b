package com.torritra.models.feeds

import ta.b_2
import java.io.Serializable

/**
 * Serializable, so ProfilePictures must stay Serializable too. "_id" maps to id, and every field
 * may be null when its key is absent.
 */
data class UserId(

	@field:b_2("firstName")
	val firstName: String? = null,

	@field:b_2("lastName")
	val lastName: String? = null,

	@field:b_2("organisationName")
	val organisationName: String? = null,

	@field:b_2("profilePictures")
	val profilePictures: ProfilePictures? = null,

	@field:b_2("_id")
	val id: String? = null,

	@field:b_2("designation")
	val designation: String? = null,

	@field:b_2("hbUserId")
	val hbUserId: String? = null

) : Serializable
