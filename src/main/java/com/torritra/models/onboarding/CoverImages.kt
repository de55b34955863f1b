/*
 * Gson wrapper holding the cover image list under the images key.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName as JsonKey

data class CoverImages (
	@JsonKey("images")
	val images: ArrayList<CoverImage>? = null)
