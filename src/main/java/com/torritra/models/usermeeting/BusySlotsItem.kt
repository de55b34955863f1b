/*
 * Models one busy time slot that Gson reads from JSON, with every field nullable and defaulting to
 * null.
 */
package com.torritra.models.usermeeting

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Times come both as text and as millisecond strings, while meetingDay and numberOfSlots are Int.
 * A JSON value that cannot convert to Int makes Gson throw rather than leave null.
 */
data class BusySlotsItem(

	@JsonKey("slotDuration")
	val slotDuration: String? = null,

	@JsonKey("meetingStartTime")
	val meetingStartTime: String? = null,

	@JsonKey("meetingDay")
	val meetingDay: Int? = null,

	@JsonKey("meetingStartTimeMilli")
	val meetingStartTimeMilli: String? = null,

	@JsonKey("numberOfSlots")
	val numberOfSlots: Int? = null,

	@JsonKey("meetingEndTime")
	val meetingEndTime: String? = null,

	@JsonKey("meetingEndTimeMilli")
	val meetingEndTimeMilli: String? = null,


	@JsonKey("isAddedByOrganiser")
	val isAddedByOrganiser: String? = null
)
