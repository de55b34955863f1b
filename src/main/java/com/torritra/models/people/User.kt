package com.torritra.models.people

import ta.b_2

/**
 * The id property is read from the capitalised key "Id", not "id". Renaming the annotation value
 * would silently leave id null on every parsed user.
 */
data class User(

	@field:b_2("firstName")
	val firstName: String? = null,

	@field:b_2("lastName")
	val lastName: String? = null,

	@field:b_2("country")
	val country: String? = null,

	@field:b_2("organisationName")
	val organisationName: String? = null,

	@field:b_2("website")
	val website: String? = null,

	@field:b_2("gender")
	val gender: String? = null,

	@field:b_2("city")
	val city: String? = null,

	@field:b_2("profilePictures")
	val profilePictures: ProfilePictures? = null,

	@field:b_2("about")
	val about: String? = null,

	@field:b_2("Id")
	val id: String? = null,

	@field:b_2("designation")
	val designation: String? = null,

	@field:b_2("state")
	val state: String? = null
)
