/*
 * Holds one page of polls with totals. `id` has no annotation, so Gson matches it by field name.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class GetPollResponse(

	val id: Int? = null,

	@JsonKey("pollList")
	val pollList: List<PollListItem>? = null,

	@JsonKey("count")
	val count: Int? = null,

	@JsonKey("totalPages")
	val totalPages: Int? = null

)
