package com.torritra.models.appupdate

import ta.b_2

/**
 * isMultiEvent defaults to false rather than null, unlike the other fields, which default to null.
 */
data class AppUpdateRequest(

	@b_2("eventId")
	var eventId: Int? = null,

	@b_2("organiserId")
	var organiserId: Int? = null,

	@b_2("deviceType")
	var deviceType: String? = null,

	@b_2("appVersion")
	var appVersion: String? = null,

	@b_2("isMultiEvent")
	var isMultiEvent: Boolean? = false

)
