/*
 * Holds a sender's first and last name, profilePic string and type, each null when the JSON omits
 * it.
 */
package com.torritra.models.notification

import com.google.gson.annotations.SerializedName as JsonKey

data class SenderDetails(

	@JsonKey("firstName")
	val firstName: String? = null,

	@JsonKey("lastName")
	val lastName: String? = null,

	@JsonKey("profilePic")
	val profilePic: String? = null,

	@JsonKey("type")
	val type: String? = null
)
