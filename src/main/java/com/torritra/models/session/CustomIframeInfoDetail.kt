/*
 * Same three Gson keys and field types as CustomIframeInfo, so one JSON shape deserializes into
 * either class.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName as JsonKey

data class CustomIframeInfoDetail(
	@JsonKey("customIframeBtnLabel")
	val customIframeBtnLabel: String? = null,

	@JsonKey("isCustomIframe")
	val isCustomIframe: Int? = null,

	@JsonKey("customIframeCode")
	val customIframeCode: String? = null
)
