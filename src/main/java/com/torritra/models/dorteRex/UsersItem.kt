/*
 * Holds one user record that Gson reads from JSON, with each property tied to its wire key through
 * the aliased SerializedName annotation, including the underscore keys _id and organiser_id.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property is nullable, and firstName starts as an empty string while all others start as
 * null, so absent keys leave those values.
 */
data class UsersItem(

    @JsonKey("accessType")
    val accessType: String? = null,

    @JsonKey("firstName")
    val firstName: String? = "",

    @JsonKey("lastName")
    val lastName: String? = null,

    @JsonKey("profilePictures")
    val profilePictures: ProfilePictures? = null,

    @JsonKey("organiser_id")
    val organiserId: String? = null,

    @JsonKey("groups")
    val groups: List<String>? = null,

    @JsonKey("_id")
    val id: String? = null,

    @JsonKey("designation")
    val designation: String? = null,

    @JsonKey("organisation_name")
    val organisationName: String? = null,

    @JsonKey("userId")
    val userId: String? = null,

    @JsonKey("email")
    val email: String? = null
)
