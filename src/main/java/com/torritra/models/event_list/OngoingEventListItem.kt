/*
 * Gson fills this ongoing-event record from JSON by its SerializedName keys, and any absent key
 * leaves its field null.
 */
package com.torritra.models.event_list

import com.google.gson.annotations.SerializedName

/**
 * The times come as strings and bannerImage and address as Any?, so callers must parse or
 * type-check them.
 */
data class OngoingEventListItem(
	@SerializedName("bannerImage")
	val bannerImage: Any? = null,

	@SerializedName("startTimeMilli")
	val startTimeMilli: String? = null,

	@SerializedName("address")
	val address: Any? = null,

	@SerializedName("organiserId")
	val organiserId: Int? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("communityVersion")
	val communityVersion: Int? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("endTimeMilli")
	val endTimeMilli: String? = null
)
