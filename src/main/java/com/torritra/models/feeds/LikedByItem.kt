/*
 * Holds one user's profile fields as Gson parses them from JSON, each nullable and null by
 * default, and is Serializable so it can be passed whole.
 */
package com.torritra.models.feeds

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * bookmarked has no SerializedName, so Gson matches it under its own name, and it defaults to
 * false.
 */
data class LikedByItem(

	@field:SerializedName("firstName")
	val firstName: String? = null,

	@field:SerializedName("lastName")
	val lastName: String? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("hbUserId")
	val hbUserId: String? = null,

	@field:SerializedName("organisation_name")
	val organisationName: String? = null,

	@field:SerializedName("designation")
	val designation: String? = null,

	@field:SerializedName("groups")
	val groups: List<String?>? = null,

	@field:SerializedName("profilePictures")
	val profilePictures: ProfilePictures? = null,

	var bookmarked : Boolean = false
) : Serializable
