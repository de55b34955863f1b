/*
 * Holds a Gson-mapped reply carrying one lounge table, its lounge settings and a server time in
 * milliseconds.
 */
package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName as JsonKey

data class LoungePeopleResponse(

	val id: Int? = null,

	@JsonKey("loungeTable")
	val loungeTable: LoungeTable? = null,

	@JsonKey("apiCurrentMilli")
	val apiCurrentMilli: Long? = null,

	@JsonKey("loungeSettings")
	val loungeSettings: LoungeSettings? = null
)
