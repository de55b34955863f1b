package com.torritra.models.people

import com.torritra.models.dorteRex.MembersItem
import ta.b_2

/**
 * Both lists default to null, so a response missing either key yields null rather than an empty
 * list. Callers must handle null and empty separately.
 */
data class SimilarProfile(

	@field:b_2("mutual")
	val mutual: List<Any>? = null,

	@field:b_2("recomendedList")
	val recomendedList: List<MembersItem>? = null
)
