/*
 * Gson-parsed reply with a single updated flag, which is null when the key is missing.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class SubmitQnAAnswerResponse(
	@SerializedName("updated")
	val updated: Boolean? = null
)
