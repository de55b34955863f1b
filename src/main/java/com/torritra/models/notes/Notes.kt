package com.torritra.models.notes

import ta.b_2

/**
 * Property names differ from the keys given in the annotations, such as notes for "note" and
 * noteId for "noted_id". Only eventId and localCreatedAt are read-only.
 */
data class Notes(

	@field:b_2("event_id")
	val eventId: String? = null,

	@field:b_2("localCreatedAt")
	val localCreatedAt: Long? = null,

	@field:b_2("note")
	var notes: String? = null,

	@field:b_2("note_type")
	var noteType: String? = null,

	@field:b_2("noted_id")
	var noteId: String? = null,

	@field:b_2("target")
	var target: String? = null
)
