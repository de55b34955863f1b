/*
 * Holds one selectable option. `id` reads the "_id" key, and `isActive` is typed `Any` to accept
 * any JSON value.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class GetOptionItem(

	@JsonKey("count")
	var count: Int? = 0,

	@JsonKey("_id")
	var id: String? = null,

	@JsonKey("isActive")
	var isActive: Any? = null,

	@JsonKey("title")
	var title: String? = null
)
