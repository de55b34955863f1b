package com.torritra.models.session

import ta.b_2

/**
 * isLanguageInterpretation is an Int, not a Boolean; callers must compare the number themselves.
 */
data class InterpretationInfo(

	@b_2("isLanguageInterpretation")
	val isLanguageInterpretation: Int? = null,

	@b_2("interpretationServiceTokenLink")
	val interpretationServiceTokenLink: String? = null
)
