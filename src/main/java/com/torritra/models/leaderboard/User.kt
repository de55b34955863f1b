/*
 * Models one leaderboard user, with each property bound to its JSON key through SerializedName,
 * which is imported here as JsonKey.
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every parameter has a default, so an instance can be built with no arguments; only dominantColor
 * is non-null, and it starts as an empty string.
 */
data class User(
    @JsonKey("firstName")
    val firstName: String? = null,
    @JsonKey("lastName")
    val lastName: String? = null,
    @JsonKey("profilePictures")
    val profilePictures: ProfilePictures? = null,
    @JsonKey("designation")
    val designation: String? = null,
    @JsonKey("organisation_name")
    val organisationName: String? = null,
    @JsonKey("dominantColor")
    val dominantColor: String = "",
    @JsonKey("userId")
    val userId: String? = null
)
