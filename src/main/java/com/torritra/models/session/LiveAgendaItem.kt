package com.torritra.models.session

import ta.b_2

/**
 * Flags, counts and the agenda id all arrive as strings here, so callers must parse them; unlike
 * ExhibitorsItem, agendaId and isBookmark are not Int or Boolean.
 */
data class LiveAgendaItem(

	@b_2("registration_limit")
	val registrationLimit: String? = null,

	@b_2("is_registred")
	val isRegistred: String? = null,

	@b_2("agendaInfo")
	val agendaInfo: AgendaInfo? = null,

	@b_2("registration_status")
	val registrationStatus: String? = null,

	@b_2("speakers")
	val speakers: List<SpeakersItem?>? = null,

	@b_2("isRegistrationUnlimited")
	val isRegistrationUnlimited: String? = null,

	@b_2("title")
	val title: String? = null,

	@b_2("agenda_id")
	val agendaId: String? = null,

	@b_2("isBookmark")
	val isBookmark: String? = null

)
