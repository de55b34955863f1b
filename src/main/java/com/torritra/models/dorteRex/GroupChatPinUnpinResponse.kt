/*
 * Gson model for a pin or unpin reply; it carries only the updated flag.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class GroupChatPinUnpinResponse(

	@JsonKey("updated")
	val updated: Boolean? = null
)
