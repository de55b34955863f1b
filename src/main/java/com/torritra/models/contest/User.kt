/*
 * Gson-mapped user with first and last name, profile pictures and the "_id" key, made Serializable
 * for Java serialization.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * All fields are nullable with null defaults, so absent keys yield null.
 */
data class User(

    @JsonKey("firstName") val firstName: String? = null,

    @JsonKey("lastName") val lastName: String? = null,

    @JsonKey("profilePictures") val profilePictures: ProfilePictures? = null,

    @JsonKey("_id") val id: String? = null

):Serializable
