/*
 * Pairs a Gson-mapped city name with a mutable isSelected flag that starts false.
 */
package com.torritra.models.onboarding

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

data class CitiesItem(

        @JsonKey("name")
        val name: String? = null,

        var isSelected:Boolean = false
):Serializable
