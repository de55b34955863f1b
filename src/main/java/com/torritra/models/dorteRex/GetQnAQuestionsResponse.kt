/*
 * Holds one Gson-parsed page of Q&A questions, with counts and an anonymity flag.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The unannotated id binds by its field name.
 */
data class GetQnAQuestionsResponse(

	val id: Int? = null,

	@JsonKey("count")
	val count: Int? = null,

	@JsonKey("totalPages")
	val totalPages: Int? = null,

	@JsonKey("list")
	val list: List<ListItem>? = null,

	@JsonKey("isAnonymous")
	val isAnonymous: Boolean? = false,
)
