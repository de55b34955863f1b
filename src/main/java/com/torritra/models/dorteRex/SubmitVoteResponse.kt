/*
 * Gson-parsed vote reply. id has no SerializedName, so Gson binds it to the JSON key id.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class SubmitVoteResponse(
	val id: Int? = null,

	@SerializedName("pollId")
	val pollId: String? = null,

	@SerializedName("voted")
	val voted: Boolean? = null
)
