/*
 * Carries a mutable lounge query body that Gson maps by the annotated keys.
 */
package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Paging uses limit with currentPage, and feature holds untyped elements.
 */
data class LoungeRequest(

	@JsonKey("input")
	var input: String? = null,

	@JsonKey("feature")
	var feature: List<Any?>? = null,

	@JsonKey("showActiveTables")
	var showActiveTables: Boolean? = null,

	@JsonKey("limit")
	var limit: Int? = null,

	@JsonKey("currentPage")
	var currentPage: Int? = null
)
