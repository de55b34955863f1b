package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing value stays null and callers must
 * handle null. Each key string is given to SerializedName separately, so renaming a property keeps its key,
 * including "Id" and "channelExipryMilli". channelExipryMilli is a String, while the other Milli
 * values are Long.
 */
data class LoungeTable(

	@field:SerializedName("sourceId")
	val sourceId: Int? = null,

	@field:SerializedName("channelStartMilli")
	val channelStartMilli: Long? = null,

	@field:SerializedName("isAudioAllowed")
	val isAudioAllowed: Boolean? = null,

	@field:SerializedName("meetingLimit")
	val meetingLimit: Int? = null,

	@field:SerializedName("loungeChannelId")
	val loungeChannelId: String? = null,

	@field:SerializedName("priority")
	val priority: Int? = null,

	@field:SerializedName("isActive")
	val isActive: String? = null,

	@field:SerializedName("tableName")
	val tableName: String? = null,

	@field:SerializedName("capacity")
	val capacity: Int? = null,

	@field:SerializedName("loungeImage")
	val loungeImage: String? = null,

	@field:SerializedName("isVideoAllowed")
	val isVideoAllowed: Boolean? = null,

	@field:SerializedName("tableType")
	val tableType: String? = null,

	@field:SerializedName("updatedAtMilli")
	val updatedAtMilli: Long? = null,

	@field:SerializedName("userCount")
	val userCount: Int? = null,

	@field:SerializedName("isScreenAllowed")
	val isScreenAllowed: Boolean? = null,

	@field:SerializedName("channelExipryMilli")
	val channelExipryMilli: String? = null,

	@field:SerializedName("topic")
	val topic: String? = null,

	@field:SerializedName("channelUsers")
    val channelUsers: List<ChannelUsersItem?>? = null,

	@field:SerializedName("Id")
	val id: String? = null,

	@field:SerializedName("createdAtMilli")
	val createdAtMilli: Long? = null,

	@field:SerializedName("status")
	val status: String? = null
)
