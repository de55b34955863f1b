/*
 * Holds one room entry that Gson parses from JSON. Each property is bound to the key named in its
 * SerializedName annotation. Every property is nullable and defaults to null, so a key missing
 * from the payload leaves that property null.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * Times arrive as Long milliseconds, but moderatorCount and priority are kept as strings, so
 * callers must parse them before using them as numbers.
 */
data class RoomListItem(

	@SerializedName("moderatorData")
	val moderatorData: List<ModeratorDataItem>? = null,

	@SerializedName("roomStartMilli")
	val roomStartMilli: Long? = null,

	@SerializedName("moderatorCount")
	val moderatorCount: String? = null,

	@SerializedName("joinPermission")
	val joinPermission: String? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("banner")
	val banner: String? = null,

	@SerializedName("avAcceptPermissionUsers")
	val avAcceptPermissionUsers: List<String>? = null,

	@SerializedName("priority")
	val priority: String? = null,

	@SerializedName("shareAVPermission")
	val shareAVPermission: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("roomExipryMilli")
	val roomExipryMilli: Long? = null,

	@SerializedName("_id")
	val id: String? = null,

	@SerializedName("partnerId")
	val partnerId: String? = null,

	@SerializedName("roomType")
	val roomType: String? = null
)
