/*
 * Describes a user as Gson reads it from JSON, with name, organisation, contact and profile
 * picture fields, each nullable and null when absent.
 */
package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

/**
 * The phone number and its code arrive as separate strings, and pictures use
 * ExhibitorAnalyticsProfilePictures rather than the ActiveUserProfilePictures type that
 * TopUsersItem uses.
 */
data class User(

	@field:SerializedName("firstName")
	val firstName: String? = null,

	@field:SerializedName("lastName")
	val lastName: String? = null,

	@field:SerializedName("organisationName")
	val organisationName: String? = null,

	@field:SerializedName("phone")
	val phone: String? = null,

	@field:SerializedName("profilePictures")
	val profilePictures: ExhibitorAnalyticsProfilePictures? = null,

	@field:SerializedName("phoneCode")
	val phoneCode: String? = null,

	@field:SerializedName("designation")
	val designation: String? = null,

	@field:SerializedName("userName")
	val userName: String? = null,

	@field:SerializedName("email")
	val email: String? = null
)
