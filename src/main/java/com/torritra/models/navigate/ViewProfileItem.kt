/*
 * Maps a JSON object of sender and receiver ids plus integer flags onto read-only properties, with
 * Gson using each field's SerializedName key.
 */
package com.torritra.models.navigate

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON stay null by default; both user type ids are typed Any, so Gson keeps
 * their raw JSON type.
 */
data class ViewProfileItem(

	@field:SerializedName("eventId")
	val eventId: Int? = null,

	@field:SerializedName("receiverCommunityUserTypeId")
	val receiverCommunityUserTypeId: Any? = null,

	@field:SerializedName("isMessaging")
	val isMessaging: Int? = null,

	@field:SerializedName("senderMemberGroupId")
	val senderMemberGroupId: String? = null,

	@field:SerializedName("isMeeting")
	val isMeeting: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("isViewProfile")
	val isViewProfile: Int? = null,

	@field:SerializedName("senderCommunityUserTypeId")
	val senderCommunityUserTypeId: Any? = null,

	@field:SerializedName("receiverMemberGroupId")
	val receiverMemberGroupId: String? = null,

	@field:SerializedName("isEnable")
	val isEnable: Int? = null
)
