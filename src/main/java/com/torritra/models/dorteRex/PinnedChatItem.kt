/*
 * Holds a chat item's sender names, message, type, reactions and profile pictures as Gson reads
 * them from JSON; every field defaults to null when its key is absent.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class PinnedChatItem(

	@JsonKey("firstName")
	var firstName: String? = null,

	@JsonKey("lastName")
	var lastName: String? = null,

	@JsonKey("event_id")
	val eventId: Int? = null,

	@JsonKey("localCreatdAt")
	val localCreatdAt: Long? = null,

	@JsonKey("profilePictures")
	var profilePictures: GroupChatProfilePictures? = null,

	@JsonKey("reactions")
	val reactions: List<ReactionsItem?>? = null,

	@JsonKey("_id")
	var id: String? = null,

	@JsonKey("userType")
	val userType: String? = null,

	@JsonKey("moduleId")
	val moduleId: String? = null,

	@JsonKey("message")
	val message: String? = null,

	@JsonKey("type")
	val type: String? = null,

	@JsonKey("userId")
	var userId: String? = null
)
