/*
 * Gson maps one event banner from JSON, and each field stays null when its key is absent.
 */
package com.torritra.models.eventbanner

import com.google.gson.annotations.SerializedName

data class EventBannerItem(

	@SerializedName("imgFileName")
	val imgFileName: String? = null,

	@SerializedName("organiserId")
	val organiserId: Int? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("link")
	val link: String? = null,

	@SerializedName("position")
	val position: Int? = null
)
