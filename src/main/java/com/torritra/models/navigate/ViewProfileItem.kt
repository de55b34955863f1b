package com.torritra.models.navigate

import ta.b_2

/**
 * Every field is nullable with a null default, so a key absent from the payload stays null. The
 * is* flags are held as Int rather than Boolean, and the two community user type ids are typed
 * Any.
 */
data class ViewProfileItem(

	@field:b_2("eventId")
	val eventId: Int? = null,

	@field:b_2("receiverCommunityUserTypeId")
	val receiverCommunityUserTypeId: Any? = null,

	@field:b_2("isMessaging")
	val isMessaging: Int? = null,

	@field:b_2("senderMemberGroupId")
	val senderMemberGroupId: String? = null,

	@field:b_2("isMeeting")
	val isMeeting: Int? = null,

	@field:b_2("id")
	val id: Int? = null,

	@field:b_2("isViewProfile")
	val isViewProfile: Int? = null,

	@field:b_2("senderCommunityUserTypeId")
	val senderCommunityUserTypeId: Any? = null,

	@field:b_2("receiverMemberGroupId")
	val receiverMemberGroupId: String? = null,

	@field:b_2("isEnable")
	val isEnable: Int? = null
)
