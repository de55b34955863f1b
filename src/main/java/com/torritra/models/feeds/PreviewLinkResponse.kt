/*
 * Holds link-preview fields that Gson reads from JSON; every field is nullable and defaults to
 * null, so a missing key stays null.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

data class PreviewLinkResponse(

	@field:SerializedName("images")
	val images: List<String>? = null,

	@field:SerializedName("ogTitle")
	val ogTitle: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("ogImage")
	val ogImage: String? = null
)
