package com.torritra.models.event_list

import ta.b_2

/**
 * Every field is nullable with a null default, so a payload missing any key still yields an
 * instance; start and end times arrive as strings.
 */
data class OngoingEventListItem(
	@b_2("bannerImage")
	val bannerImage: Any? = null,

	@b_2("startTimeMilli")
	val startTimeMilli: String? = null,

	@b_2("address")
	val address: Any? = null,

	@b_2("organiserId")
	val organiserId: Int? = null,

	@b_2("name")
	val name: String? = null,

	@b_2("communityVersion")
	val communityVersion: Int? = null,

	@b_2("id")
	val id: Int? = null,

	@b_2("type")
	val type: String? = null,

	@b_2("endTimeMilli")
	val endTimeMilli: String? = null
)
