package com.torritra.models.weldetec

import ta.b_2

/**
 * Keys "_id" and "userId" fill separate properties; both may be null, and nothing here ties them
 * together or requires either one.
 */
data class TopUsersItem(

	@field:b_2("firstName")
	val firstName: String? = null,

	@field:b_2("lastName")
	val lastName: String? = null,

	@field:b_2("profilePictures")
	val profilePictures: ActiveUserProfilePictures? = null,

	@field:b_2("_id")
	val id: String? = null,

	@field:b_2("designation")
	val designation: String? = null,

	@field:b_2("userName")
	val userName: String? = null,

	@field:b_2("userId")
	val userId: String? = null
)
