/*
 * Gson-read result page: agenda items plus totalPages and currentPage; id defaults to empty text,
 * the others to null.
 */
package com.torritra.models.mysession

import com.google.gson.annotations.SerializedName as JsonKey

data class MySessionResponse(

	@JsonKey(value = "_id")
	val id: String = "",

	@JsonKey(value = "scheduleAgenda")
	val scheduleAgenda: List<ScheduleAgendaItem>? = null,

	@JsonKey(value = "totalPages")
	val totalPages: Int? = null,

	@JsonKey(value = "currentPage")
	val currentPage: Int? = null
)
