package com.torritra.models.feeds

import java.io.Serializable
import ta.b_2

/**
 * Serializable so it can be passed whole; the field annotations give the wire keys. Every mapped
 * field may be null, and bookmarked has no key, so it stays false unless set locally.
 */
data class LikedByItem(

	@field:b_2("firstName")
	val firstName: String? = null,

	@field:b_2("lastName")
	val lastName: String? = null,

	@field:b_2("_id")
	val id: String? = null,

	@field:b_2("hbUserId")
	val hbUserId: String? = null,

	@field:b_2("organisation_name")
	val organisationName: String? = null,

	@field:b_2("designation")
	val designation: String? = null,

	@field:b_2("groups")
	val groups: List<String?>? = null,

	@field:b_2("profilePictures")
	val profilePictures: ProfilePictures? = null,

	var bookmarked : Boolean = false
) : Serializable
