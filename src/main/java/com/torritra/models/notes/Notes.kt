/*
 * Maps a note's JSON onto properties via Gson; keys such as noted_id and note differ from the
 * property names.
 */
package com.torritra.models.notes

import com.google.gson.annotations.SerializedName

/**
 * eventId and localCreatedAt are fixed once built; the other fields stay editable.
 */
data class Notes(

	@field:SerializedName("event_id")
	val eventId: String? = null,

	@field:SerializedName("localCreatedAt")
	val localCreatedAt: Long? = null,

	@field:SerializedName("note")
	var notes: String? = null,

	@field:SerializedName("note_type")
	var noteType: String? = null,

	@field:SerializedName("noted_id")
	var noteId: String? = null,

	@field:SerializedName("target")
	var target: String? = null
)
