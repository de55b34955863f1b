/*
 * Gson maps two interpretation keys here; the flag is a nullable Int rather than a Boolean.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class InterpretationInfo(

	@SerializedName("isLanguageInterpretation")
	val isLanguageInterpretation: Int? = null,

	@SerializedName("interpretationServiceTokenLink")
	val interpretationServiceTokenLink: String? = null
)
