/*
 * Carries one event item's image file name and position, mapped from JSON keys by Gson.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * Both fields default to null, so Kotlin also generates a no-argument constructor.
 */
data class EventDataItem(

    @JsonKey("imgFileName")
	val imgFileName: String? = null,

    @JsonKey("position")
	val position: String? = null
) : Serializable
