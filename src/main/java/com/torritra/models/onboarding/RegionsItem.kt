package com.torritra.models.onboarding

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName key, so it holds local selection state only and defaults to false.
 */
data class RegionsItem(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("shortCode")
	val shortCode: String? = null,
	var isSelected: Boolean = false
): Serializable
