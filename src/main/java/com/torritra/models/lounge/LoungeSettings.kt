/*
 * Maps lounge settings through Gson, and both on/off flags are typed as strings rather than
 * booleans.
 */
package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The id field reads the capitalised JSON key Id, unlike the other models.
 */
data class LoungeSettings(

	@JsonKey("slotDuration")
	val slotDuration: Int? = null,

	@JsonKey("isExhibitorLoungeOn")
	val isExhibitorLoungeOn: String? = null,

	@JsonKey("adminLoungeVideoProvider")
	val adminLoungeVideoProvider: String? = null,

	@JsonKey("exhibitorMeetingsLimit")
	val exhibitorMeetingsLimit: Int? = null,

	@JsonKey("Id")
	val id: String? = null,

	@JsonKey("isLoungeOn")
	val isLoungeOn: String? = null
)
