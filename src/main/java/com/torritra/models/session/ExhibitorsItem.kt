/*
 * Gson fills one exhibitor record from JSON, each SerializedName mapping a snake_case key to a
 * camelCase property; absent keys stay null.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * Serializable lets instances pass through Java object serialization.
 */
data class ExhibitorsItem(

	@SerializedName("profile_img")
	val profileImg: String? = null,

	@SerializedName("exhibitor_id")
	val exhibitorId: Int? = null,

	@SerializedName("organiser_id")
	val organiserId: Int? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("ase_id")
	val aseId: Int? = null,

	@SerializedName("agenda_id")
	val agendaId: Int? = null,

	@SerializedName("isBookmark")
	val isBookmark: Boolean? = null
) : java.io.Serializable
