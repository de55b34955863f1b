package com.torritra.models.session

import ta.b_2

/**
 * Same keys and types as InterpretationInfo, yet a separate type; the two do not convert into each
 * other.
 */
data class InterpretationInfoDetail(

	@b_2("isLanguageInterpretation")
	val isLanguageInterpretation: Int? = null,

	@b_2("interpretationServiceTokenLink")
	val interpretationServiceTokenLink: String? = null
)
