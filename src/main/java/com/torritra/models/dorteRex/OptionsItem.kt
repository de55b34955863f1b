package com.torritra.models.dorteRex

import ta.JsonKey

/**
 * Title defaults to null, so a payload without "title" yields null.
 */
data class OptionsItem(

	@JsonKey("title")
	var title: String? = null
)
