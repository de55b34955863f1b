/*
 * Gson model holding two picture strings, read from the keys thumb and orignal.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class GroupChatProfilePictures(

	@JsonKey("thumb")
	val thumb: String? = null,

	@JsonKey("orignal")
	val orignal: String? = null
)
