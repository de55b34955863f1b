package com.torritra.models.onboarding

import java.io.Serializable

import ta.b_2

/**
 * A null states list differs from an empty one and must be null-checked before iterating.
 */
data class StateCity(

	@b_2("states")
	val states: List<StatesItem>? = null
):Serializable
