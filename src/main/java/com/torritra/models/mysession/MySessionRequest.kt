/*
 * Paging request body: limit and page are integers and time_zone is text, each null until set.
 */
package com.torritra.models.mysession

import com.google.gson.annotations.SerializedName as JsonKey

data class MySessionRequest(

	@JsonKey(value = "limit")
	var limit: Int? = null,

	@JsonKey(value = "page")
	var page: Int? = null,

	@JsonKey(value = "time_zone")
	var time_zone: String? = null
)
