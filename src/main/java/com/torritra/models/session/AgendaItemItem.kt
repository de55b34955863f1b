package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * One session of the agenda, as stored in the AgendaItemItem table: its title, registration state,
 * speakers and exhibitors, and its details (agendaInfo).
 */
data class AgendaItemItem(
	@SerializedName("registrationLimit")
	val registrationLimit: String? = null,

	@SerializedName("isRegistred")
	var isRegistred: String? = null,

	@SerializedName("registrationStatus")
	var registrationStatus: String? = null,

	@SerializedName("speakers")
	val speakers: List<SpeakersItem>? = null,

	@SerializedName("isRegistrationUnlimited")
	val isRegistrationUnlimited: String? = null,

	@SerializedName("exhibitors")
	val exhibitors: List<ExhibitorsItem>? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("agendaId")
	val agendaId: Int? = null,

	@SerializedName("agendaInfo")
	val agendaInfo: AgendaInfo? = null
) : java.io.Serializable
