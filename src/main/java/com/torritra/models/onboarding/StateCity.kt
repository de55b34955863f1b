/*
 * Wraps the payload's states list, each entry carrying its own cities.
 */
package com.torritra.models.onboarding

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class StateCity(

	@SerializedName("states")
	val states: List<StatesItem>? = null
):Serializable
