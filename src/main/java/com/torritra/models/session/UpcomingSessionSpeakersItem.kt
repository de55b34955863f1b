package com.torritra.models.session

/**
 * A speaker of an upcoming session, as listed with the session: name, short description and
 * profile image.
 */
data class UpcomingSessionSpeakersItem(
	val name: String? = null,

	val shortDesc: String? = null,

	val profileImgUpcoming: String? = null
)
