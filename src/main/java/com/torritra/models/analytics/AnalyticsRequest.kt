/*
 * Holds one analytics event as eight optional strings, each mapped by Gson to a key of the same
 * name and null until a caller sets it.
 */
package com.torritra.models.analytics

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var, so a caller can fill in only the fields that apply to one
 * action before Gson serializes it.
 */
data class AnalyticsRequest(

	@SerializedName("productImage")
	var productImage: String?= null,

	@SerializedName("productVideo")
	var productVideo: String?= null,

	@SerializedName("action")
	var action: String?= null,

	@SerializedName("typeId")
	var typeId: String?= null,

	@SerializedName("type")
	var type: String?= null,

	@SerializedName("socialAccount")
	var socialAccount: String?= null,

	@SerializedName("downloadFile")
	var downloadFile: String?= null,

	@SerializedName("banner")
	var banner: String?= null
)
