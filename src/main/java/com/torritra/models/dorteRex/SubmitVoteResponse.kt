package com.torritra.models.dorteRex

import ta.b_2

/**
 * Unlike its siblings, id carries no key annotation, so it binds by property name.
 */
data class SubmitVoteResponse(
	val id: Int? = null,

	@b_2("pollId")
	val pollId: String? = null,

	@b_2("voted")
	val voted: Boolean? = null
)
