package com.torritra.models.dorteRex

import ta.b_2

/**
 * Null means the response carried no "updated" key.
 */
data class SubmitQnAAnswerResponse(
	@b_2("updated")
	val updated: Boolean? = null
)
