/*
 * Maps a user record from JSON with Gson, reading "_id" into id and nesting a ProfilePictures
 * object; all fields are nullable and default to null, and Java serialization also carries the
 * nested ProfilePictures.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserId(

	@field:SerializedName("firstName")
	val firstName: String? = null,

	@field:SerializedName("lastName")
	val lastName: String? = null,

	@field:SerializedName("organisationName")
	val organisationName: String? = null,

	@field:SerializedName("profilePictures")
	val profilePictures: ProfilePictures? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("designation")
	val designation: String? = null,

	@field:SerializedName("hbUserId")
	val hbUserId: String? = null

) : Serializable
