package com.torritra.models.people

import ta.b_2

/**
 * Every field is a nullable String, including isBookmark and the ids. An absent key becomes null,
 * and callers parse any boolean or number themselves.
 */
data class SpeakersItem(

	@field:b_2("dominantColor")
	val dominantColor: String? = null,

	@field:b_2("organiserId")
	val organiserId: String? = null,

	@field:b_2("name")
	val name: String? = null,

	@field:b_2("speakerId")
	val speakerId: String? = null,

	@field:b_2("id")
	val id: String? = null,

	@field:b_2("shortDescription")
	val shortDescription: String? = null,

	@field:b_2("profileImg")
	val profileImg: String? = null,

	@field:b_2("agendaId")
	val agendaId: String? = null,

	@field:b_2("isBookmark")
	val isBookmark: String? = null
)
