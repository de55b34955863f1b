package com.torritra.models.weldetec

import ta.b_2

/**
 * Every field is nullable with a null default, so callers must handle any key missing from the
 * payload.
 */
data class AnalyticsItem(

	@b_2("actionCount")
	val actionCount: Int? = null,

	@b_2("Id")
	val id: String? = null,

	@b_2("user")
	val user: User? = null,

	@b_2("userId")
	val userId: String? = null,

	@b_2("status")
	val status: String? = null,

	@b_2("engTyp")
	val engTyp: Int? = null
)
