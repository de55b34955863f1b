/*
 * Gson-mapped description of one speaker entry, linking a speaker to an organiser and an agenda
 * item alongside display data such as the name, image and colour.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName

/**
 * isBookmark holds text rather than a Boolean, so callers must interpret its value themselves. Any
 * key missing from the JSON leaves its field null.
 */
data class SpeakersItem(

	@field:SerializedName("dominantColor")
	val dominantColor: String? = null,

	@field:SerializedName("organiserId")
	val organiserId: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("speakerId")
	val speakerId: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("shortDescription")
	val shortDescription: String? = null,

	@field:SerializedName("profileImg")
	val profileImg: String? = null,

	@field:SerializedName("agendaId")
	val agendaId: String? = null,

	@field:SerializedName("isBookmark")
	val isBookmark: String? = null
)
