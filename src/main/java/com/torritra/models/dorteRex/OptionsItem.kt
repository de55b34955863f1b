/*
 * Holds one option's title, read by Gson from the JSON key "title".
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class OptionsItem(

	@JsonKey("title")
	var title: String? = null
)
