/*
 * Gson model of a category linked to an event and an organiser, with every id held as a string; it
 * is Serializable so it can go through Java serialization.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

data class ListCategoryItem(

	@JsonKey("eventId")
	val eventId: String? = null,

	@JsonKey("organiserId")
	val organiserId: String? = null,

	@JsonKey("name")
	val name: String? = null,

	@JsonKey("id")
	val id: String? = null,

	@JsonKey("type")
	val type: String? = null

):Serializable
