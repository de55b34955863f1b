/*
 * Gson maps a room's JSON object onto this Serializable value class by the key in each field's
 * annotation. Nearly every field is a nullable String that defaults to null, so a missing key
 * leaves null, and counts, times and flags arrive as text for callers to parse.
 */
package com.torritra.models.roomresponse

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * "Id" and "_id" are separate keys held in id and roomId. isLive is the only var, so it can change
 * after parsing. dominantColor is the only non-null field and falls back to an empty string.
 */
data class RoomsItem(

	@field:JsonKey("roomStartMilli")
	val roomStartMilli: String? = null,

	@field:JsonKey("isModerator")
	val isModerator: String? = null,

	@field:JsonKey("banner")
	val banner: String? = null,

	@field:JsonKey("description")
	val description: String? = null,

	@field:JsonKey("priority")
	val priority: String? = null,

	@field:JsonKey("shareAVPermission")
	val shareAVPermission: String? = null,

	@field:JsonKey("isLive")
	var isLive: String? = null,

	@field:JsonKey("userCount")
	val userCount: String? = null,

	@field:JsonKey("name")
	val name: String? = null,

	@field:JsonKey("roomExipryMilli")
	val roomExipryMilli: String? = null,

	@field:JsonKey("Id")
	val id: String? = null,

	@field:JsonKey("_id")
	val roomId: String? = null,

	@field:JsonKey("partnerId")
	val partnerId: String? = null,

	@field:JsonKey("spectatingCount")
	val spectatingCount: String? = null,

	@field:JsonKey("roomType")
	val roomType: String? = null,

	@field:JsonKey("moderatorData")
	val moderatorData: List<ModeratorDataItem>? = null,

	@field:JsonKey("exhibitorLogo")
	val exhibitorLogo: String? = null,

	@field:JsonKey("isCoded")
	val isCoded: String? = null,

	@field:JsonKey("dominantColor")
	val dominantColor: String = ""
) : Serializable
