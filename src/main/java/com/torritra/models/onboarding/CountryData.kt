/*
 * Wraps the JSON countries array as Country entries, left null when absent.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName as JsonKey

data class CountryData(

    @JsonKey("countries")
    val countries: ArrayList<Country>? = null
)
