/*
 * One state with its name, short code and cities. Because it is Serializable, each CitiesItem it
 * holds must serialize too.
 */
package com.torritra.models.onboarding

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class StatesItem(
	@SerializedName("cities")
	val cities: ArrayList<CitiesItem>? = null,
	@SerializedName("stateName")
	val stateName: String? = null,
	@SerializedName("stateShortCode")
	val stateShortCode: String? = null
):Serializable
