/*
 * Gson maps one live agenda entry from JSON, keeping every scalar, numbers and flags included, as
 * a nullable String, so callers must parse them.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * Both the speakers list and its entries may be null, as the type List<SpeakersItem?>? allows.
 */
data class LiveAgendaItem(

	@SerializedName("registration_limit")
	val registrationLimit: String? = null,

	@SerializedName("is_registred")
	val isRegistred: String? = null,

	@SerializedName("agendaInfo")
	val agendaInfo: AgendaInfo? = null,

	@SerializedName("registration_status")
	val registrationStatus: String? = null,

	@SerializedName("speakers")
	val speakers: List<SpeakersItem?>? = null,

	@SerializedName("isRegistrationUnlimited")
	val isRegistrationUnlimited: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("agenda_id")
	val agendaId: String? = null,

	@SerializedName("isBookmark")
	val isBookmark: String? = null

)
