package com.torritra.models.onboarding

import java.io.Serializable

import ta.b_2

/**
 * isSelected has no b_2 key, so it holds local selection state only and defaults to false.
 */
data class RegionsItem(

	@b_2("name")
	val name: String? = null,

	@b_2("shortCode")
	val shortCode: String? = null,
	var isSelected: Boolean = false
): Serializable
