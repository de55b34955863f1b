/*
 * Maps one page of lounge tables together with the total table count and the page count.
 */
package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Because id has no annotation, Gson reads it by its field name.
 */
data class LoungeResponse(

	var id: Int? = null,

	@JsonKey("apiCurrentMilli")
	val apiCurrentMilli: Long? = null,

	@JsonKey("loungeTables")
	val loungeTables: List<LoungeTablesItem>? = null,

	@JsonKey("loungeTablesCount")
	val loungeTablesCount: Int? = null,

	@JsonKey("totalPages")
	val totalPages: Int? = null
)
