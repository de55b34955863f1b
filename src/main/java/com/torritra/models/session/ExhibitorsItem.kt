package com.torritra.models.session

import ta.b_2

/**
 * Every field is nullable with a null default, so a key missing from the payload leaves that
 * property null rather than failing to parse.
 */
data class ExhibitorsItem(

	@b_2("profile_img")
	val profileImg: String? = null,

	@b_2("exhibitor_id")
	val exhibitorId: Int? = null,

	@b_2("organiser_id")
	val organiserId: Int? = null,

	@b_2("name")
	val name: String? = null,

	@b_2("id")
	val id: Int? = null,

	@b_2("ase_id")
	val aseId: Int? = null,

	@b_2("agenda_id")
	val agendaId: Int? = null,

	@b_2("isBookmark")
	val isBookmark: Boolean? = null
) : java.io.Serializable
