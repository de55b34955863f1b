/*
 * Carries one top-user entry parsed by Gson from JSON; every field is nullable and stays null when
 * its key is missing.
 */
package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

/**
 * There are two ids: id comes from "_id" and userId from "userId".
 */
data class TopUsersItem(

	@field:SerializedName("firstName")
	val firstName: String? = null,

	@field:SerializedName("lastName")
	val lastName: String? = null,

	@field:SerializedName("profilePictures")
	val profilePictures: ActiveUserProfilePictures? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("designation")
	val designation: String? = null,

	@field:SerializedName("userName")
	val userName: String? = null,

	@field:SerializedName("userId")
	val userId: String? = null
)
