/*
 * Reads the same countries key as CountryData, but into Serializable CountryStateItem entries.
 */
package com.torritra.models.onboarding

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

data class CountryState(

    @JsonKey("countries")
    val countryState: ArrayList<CountryStateItem>? = null
):Serializable
