package com.torritra.models.appupdate

import ta.b_2

/**
 * The key "isUpateAvailable" is spelled this way on purpose and must match the payload key
 * exactly; flags default to false.
 */
data class AppUpdateResponse(
	@b_2("message")
	var message: String? = "",

	@b_2("buttonTitle")
	var buttonTitle: String? = "",

	@b_2("link")
	var link: String? = "",

	@b_2("isUpateAvailable")
	var isUpateAvailable: Boolean? = false,

	@b_2("compulsory")
	var compulsory: Boolean? = false
)
