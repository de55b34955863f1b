/*
 * Gson maps the three JSON keys below onto nullable fields whose defaults are null.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * isCustomIframe is read as a nullable integer, not a boolean.
 */
data class CustomIframeInfo(
	@JsonKey("customIframeBtnLabel")
	val customIframeBtnLabel: String? = null,

	@JsonKey("isCustomIframe")
	val isCustomIframe: Int? = null,

	@JsonKey("customIframeCode")
	val customIframeCode: String? = null
)
