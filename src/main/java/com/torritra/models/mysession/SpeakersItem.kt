/*
 * Gson-mapped speaker entry linked to an agenda by agendaId; every field is nullable, and
 * isBookmark is kept as text.
 */
package com.torritra.models.mysession

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Because it is typed Any?, dominantColor takes whatever JSON arrives, so Gson yields text, a
 * Double or a map.
 */
data class SpeakersItem(

	@JsonKey(value = "profile_img")
	val profileImg: String? = null,

	@JsonKey(value = "short_description")
	val shortDescription: String? = null,

	@JsonKey(value = "name")
	val name: String? = null,

	@JsonKey(value = "organiser_id")
	val organiserId: String? = null,

	@JsonKey(value = "id")
	val id: String? = null,

	@JsonKey(value = "agenda_id")
	val agendaId: String? = null,

	@JsonKey(value = "isBookmark")
	val isBookmark: String? = null,

	@JsonKey(value = "dominantColor")
	val dominantColor: Any? = null
)
