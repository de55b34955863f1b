/*
 * Carries a user's personal and contact details parsed from JSON with Gson, each SerializedName
 * annotation naming the key read into its property, so the annotation strings must match the
 * incoming JSON keys exactly.
 */
package com.torritra.models.navigate

import com.google.gson.annotations.SerializedName

/**
 * All eighteen fields are nullable with null defaults, so a missing key leaves null and every
 * reader must handle it; user_id and _id are read into two separate fields, and data class
 * equality compares all of them.
 */
data class UserData(
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("facebook_url")
    val facebookUrl: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("instagramLink")
    val instagramLink: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("profilePictures")
    val profilePictures: NavigateProfilePictures? = null,
    @SerializedName("linkdin_url")
    val linkdinUrl: String? = null,
    @SerializedName("about")
    val about: String? = null,
    @SerializedName("organisation_name")
    val organisationName: String? = null,
    @SerializedName("whatsappNumber")
    val whatsappNumber: String? = null,
    @SerializedName("dominantColor")
    val dominantColor: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("designation")
    val designation: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("twitter_url")
    val twitterUrl: String? = null
)
