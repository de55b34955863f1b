/*
 * Describes one country by short code and name with its regions, plus an isSelected flag starting
 * false.
 */
package com.torritra.models.onboarding

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Java serialization of an item also serializes each RegionsItem in regions.
 */
data class CountryStateItem(

    @JsonKey("regions")
    val regions: ArrayList<RegionsItem>? = null,

    @JsonKey("countryShortCode")
    val countryShortCode: String? = null,

    @JsonKey("countryName")
    val countryName: String? = null,
    var isSelected:Boolean = false
):Serializable
