/*
 * Holds one lounge table record as Gson reads it from JSON, with each property bound to its JSON
 * key by SerializedName, which is imported under the alias JsonKey and applied to the backing
 * field. Times arrive as Long milliseconds, the flags as nullable Booleans, and channelUsers as a
 * list of nested ChannelUsersItem objects. The record implements Serializable so it can pass
 * through Java serialization, which also requires ChannelUsersItem to be serializable.
 */
package com.torritra.models.lounge

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep their defaults: null, 0 for sourceId and an empty string for tableType. The
 * JSON key Id, with a capital I, fills the property id.
 */
data class LoungeTablesItem(

	@field:JsonKey("sourceId")
	val sourceId: Int = 0,

	@field:JsonKey("isAudioAllowed")
	val isAudioAllowed: Boolean? = null,

	@field:JsonKey("meetingLimit")
	val meetingLimit: Int? = null,

	@field:JsonKey("description")
	var description: String? = null,

	@field:JsonKey("isActive")
	val isActive: String? = null,

	@field:JsonKey("tableName")
	var tableName: String? = null,

	@field:JsonKey("capacity")
	val capacity: String? = null,

	@field:JsonKey("loungeImage")
	var loungeImage: String? = null,

	@field:JsonKey("tableType")
	var tableType: String = "",

	@field:JsonKey("updatedAtMilli")
	val updatedAtMilli: Long? = null,

	@field:JsonKey("isScreenAllowed")
	val isScreenAllowed: Boolean? = null,

	@field:JsonKey("channelExipryMilli")
	val channelExipryMilli: Long? = null,

	@field:JsonKey("channelUsers")
	val channelUsers: ArrayList<ChannelUsersItem>? = null,

	@field:JsonKey("sponsorPosition")
	val sponsorPosition: Int? = null,

	@field:JsonKey("exhibitorPosition")
	val exhibitorPosition: Int? = null,

	@field:JsonKey("channelStartMilli")
	val channelStartMilli: Long? = null,

	@field:JsonKey("loungeChannelId")
	val loungeChannelId: String? = null,

	@field:JsonKey("priority")
	val priority: Int? = null,

	@field:JsonKey("isVideoAllowed")
	val isVideoAllowed: Boolean? = null,

	@field:JsonKey("userCount")
	val userCount: Int? = null,

	@field:JsonKey("topic")
	var topic: String? = null,

	@field:JsonKey("Id")
	val id: String? = null,

	@field:JsonKey("createdAtMilli")
	val createdAtMilli: Long? = null,

	@field:JsonKey("status")
	val status: String? = null,

	@field:JsonKey("tableKey")
	val tableKey: String? = null,

	@field:JsonKey("visitorId")
	val visitorId: String? = null

) : Serializable
