package com.torritra.models.lounge

import ta.b_2

/**
 * Every property is nullable and defaults to null, so a missing value stays null and callers must
 * handle null. Each key string is given to b_2 separately, so renaming a property keeps its key,
 * including "Id" and "channelExipryMilli". channelExipryMilli is a String, while the other Milli
 * values are Long.
 */
data class LoungeTable(

	@field:b_2("sourceId")
	val sourceId: Int? = null,

	@field:b_2("channelStartMilli")
	val channelStartMilli: Long? = null,

	@field:b_2("isAudioAllowed")
	val isAudioAllowed: Boolean? = null,

	@field:b_2("meetingLimit")
	val meetingLimit: Int? = null,

	@field:b_2("loungeChannelId")
	val loungeChannelId: String? = null,

	@field:b_2("priority")
	val priority: Int? = null,

	@field:b_2("isActive")
	val isActive: String? = null,

	@field:b_2("tableName")
	val tableName: String? = null,

	@field:b_2("capacity")
	val capacity: Int? = null,

	@field:b_2("loungeImage")
	val loungeImage: String? = null,

	@field:b_2("isVideoAllowed")
	val isVideoAllowed: Boolean? = null,

	@field:b_2("tableType")
	val tableType: String? = null,

	@field:b_2("updatedAtMilli")
	val updatedAtMilli: Long? = null,

	@field:b_2("userCount")
	val userCount: Int? = null,

	@field:b_2("isScreenAllowed")
	val isScreenAllowed: Boolean? = null,

	@field:b_2("channelExipryMilli")
	val channelExipryMilli: String? = null,

	@field:b_2("topic")
	val topic: String? = null,

	@field:b_2("channelUsers")
    val channelUsers: List<ChannelUsersItem?>? = null,

	@field:b_2("Id")
	val id: String? = null,

	@field:b_2("createdAtMilli")
	val createdAtMilli: Long? = null,

	@field:b_2("status")
	val status: String? = null
)
