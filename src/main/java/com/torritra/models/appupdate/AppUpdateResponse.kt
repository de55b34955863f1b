/*
 * Holds an app-update reply read by Gson, with a message, a button title, a link and two flags for
 * whether an update exists and is compulsory.
 */
package com.torritra.models.appupdate

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for keys missing from the reply.
 */
data class AppUpdateResponse(
	@SerializedName("message")
	var message: String? = "",

	@SerializedName("buttonTitle")
	var buttonTitle: String? = "",

	@SerializedName("link")
	var link: String? = "",

	@SerializedName("isUpateAvailable")
	var isUpateAvailable: Boolean? = false,

	@SerializedName("compulsory")
	var compulsory: Boolean? = false
)
