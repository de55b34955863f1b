/*
 * Carries the same two Gson-mapped keys and types as InterpretationInfo; any missing key stays
 * null.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class InterpretationInfoDetail(

	@SerializedName("isLanguageInterpretation")
	val isLanguageInterpretation: Int? = null,

	@SerializedName("interpretationServiceTokenLink")
	val interpretationServiceTokenLink: String? = null
)
