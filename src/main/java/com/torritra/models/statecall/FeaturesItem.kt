/*
 * Carries one feature entry from JSON with isActive kept as a String; every property is nullable,
 * so absent keys stay null.
 */
package com.torritra.models.statecall

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class FeaturesItem(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("isActive")
    val isActive: String? = null,

    @SerializedName("onboarding_title")
    val onboardingTitle: String? = null

): Serializable
