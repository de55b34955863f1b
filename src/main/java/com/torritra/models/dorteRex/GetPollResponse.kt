package com.torritra.models.dorteRex

import ta.JsonKey

data class GetPollResponse(

	val id: Int? = null,

	@JsonKey("pollList")
	val pollList: List<PollListItem>? = null,

	@JsonKey("count")
	val count: Int? = null,

	@JsonKey("totalPages")
	val totalPages: Int? = null

)
