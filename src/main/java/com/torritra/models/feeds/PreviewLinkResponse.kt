package com.torritra.models.feeds

import ta.b_2

/**
 * Every field defaults to null, so a response without a given key still builds and each value must
 * be null-checked before use.
 */
data class PreviewLinkResponse(

	@field:b_2("images")
	val images: List<String>? = null,

	@field:b_2("ogTitle")
	val ogTitle: String? = null,

	@field:b_2("description")
	val description: String? = null,

	@field:b_2("title")
	val title: String? = null,

	@field:b_2("ogImage")
	val ogImage: String? = null
)
