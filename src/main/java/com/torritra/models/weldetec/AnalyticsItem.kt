/*
 * Gson model for one analytics entry: a user, its id, an action count, a status and an engTyp
 * value.
 */
package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

data class AnalyticsItem(

	@SerializedName("actionCount")
	val actionCount: Int? = null,

	@SerializedName("Id")
	val id: String? = null,

	@SerializedName("user")
	val user: User? = null,

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("engTyp")
	val engTyp: Int? = null
)
