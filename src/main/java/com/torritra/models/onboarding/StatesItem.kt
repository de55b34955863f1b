package com.torritra.models.onboarding

import java.io.Serializable

import ta.b_2

/**
 * cities is a mutable ArrayList, so holders of this item can add or remove entries.
 */
data class StatesItem(
	@b_2("cities")
	val cities: ArrayList<CitiesItem>? = null,
	@b_2("stateName")
	val stateName: String? = null,
	@b_2("stateShortCode")
	val stateShortCode: String? = null
):Serializable
