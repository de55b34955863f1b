/*
 * Gson model for a group-chat delete reply; deleted stays null if the key is absent.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class GroupChatDeleteResponse(

	@JsonKey("deleted")
	val deleted: Boolean? = null
)
