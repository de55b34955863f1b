package com.torritra.models.weldetec

import ta.b_2

/**
 * Only id has no serialized name annotation and is a mutable var.
 */
data class ExhibitorAnalyticsActiveUserResponse(
	var id: Int? = null,

	@b_2("totalUsers")
	val totalUsers: Int? = null,

	@b_2("topUsers")
	val topUsers: List<TopUsersItem>? = null

)
