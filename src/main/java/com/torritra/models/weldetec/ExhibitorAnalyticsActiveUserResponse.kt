/*
 * Gson model of active-user analytics: a total user count plus a list of top users.
 */
package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

data class ExhibitorAnalyticsActiveUserResponse(
	var id: Int? = null,

	@SerializedName("totalUsers")
	val totalUsers: Int? = null,

	@SerializedName("topUsers")
	val topUsers: List<TopUsersItem>? = null

)
