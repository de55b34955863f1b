package com.torritra.models.dorteRex

import ta.JsonKey

/**
 * Deleted is null when the key is missing, which differs from an explicit false.
 */
data class GroupChatDeleteResponse(

	@JsonKey("deleted")
	val deleted: Boolean? = null
)
