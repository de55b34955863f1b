package com.torritra.models.weldetec

import ta.b_2

/**
 * All fields default to null, so absent keys never fail mapping. Phone and phoneCode arrive as
 * separate strings, and nothing here checks that they agree or that either is present.
 */
data class User(

	@field:b_2("firstName")
	val firstName: String? = null,

	@field:b_2("lastName")
	val lastName: String? = null,

	@field:b_2("organisationName")
	val organisationName: String? = null,

	@field:b_2("phone")
	val phone: String? = null,

	@field:b_2("profilePictures")
	val profilePictures: ExhibitorAnalyticsProfilePictures? = null,

	@field:b_2("phoneCode")
	val phoneCode: String? = null,

	@field:b_2("designation")
	val designation: String? = null,

	@field:b_2("userName")
	val userName: String? = null,

	@field:b_2("email")
	val email: String? = null
)
