/*
 * Gson-mapped user profile holding name, location, organisation and biography text, with the
 * picture data parsed into a nested ProfilePictures object.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName

/**
 * The id property reads the JSON key "Id" with a capital I. Gson matches names case-sensitively,
 * so a lowercase "id" key would leave it null.
 */
data class User(

	@field:SerializedName("firstName")
	val firstName: String? = null,

	@field:SerializedName("lastName")
	val lastName: String? = null,

	@field:SerializedName("country")
	val country: String? = null,

	@field:SerializedName("organisationName")
	val organisationName: String? = null,

	@field:SerializedName("website")
	val website: String? = null,

	@field:SerializedName("gender")
	val gender: String? = null,

	@field:SerializedName("city")
	val city: String? = null,

	@field:SerializedName("profilePictures")
	val profilePictures: ProfilePictures? = null,

	@field:SerializedName("about")
	val about: String? = null,

	@field:SerializedName("Id")
	val id: String? = null,

	@field:SerializedName("designation")
	val designation: String? = null,

	@field:SerializedName("state")
	val state: String? = null
)
