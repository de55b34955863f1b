package com.torritra.models.dorteRex

import ta.JsonKey

/**
 * Updated stays null if the response omits it, distinct from false.
 */
data class GroupChatPinUnpinResponse(

	@JsonKey("updated")
	val updated: Boolean? = null
)
