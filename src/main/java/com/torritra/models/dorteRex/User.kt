/*
 * Gson-parsed user with first and last name and a ProfilePicturesPoll. The id property reads the
 * JSON key _id, and any missing key leaves its property null.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class User(
	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null,

	@SerializedName("profilePictures")
	val profilePictures: ProfilePicturesPoll? = null,

	@SerializedName("_id")
	val id: String? = null
)
