package com.torritra.models.eventbanner

import ta.b_2

/**
 * All fields default to null, so callers must handle banners lacking a name, link or position.
 */
data class EventBannerItem(

	@b_2("imgFileName")
	val imgFileName: String? = null,

	@b_2("organiserId")
	val organiserId: Int? = null,

	@b_2("name")
	val name: String? = null,

	@b_2("link")
	val link: String? = null,

	@b_2("position")
	val position: Int? = null
)
