/*
 * Describes one team member read from JSON by Gson, mapping mixed key styles such as lastName,
 * organisation_name and _id onto Kotlin properties through the JsonKey annotations.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The separate keys _id and Id fill id and ids. Only userId, userName and isBookmark are var, so
 * those three can change after parsing.
 */
data class MembersItem(

    @JsonKey("lastName")
    val lastName: String? = null,

    @JsonKey("profilePictures")
    val profilePictures: ProfilePicturesTeamMember? = null,

    @JsonKey("groups")
    val groups: List<String>? = null,

    @JsonKey("isOnline")
    val isOnline: Boolean? = null,

    @JsonKey("organisation_name")
    val organisationName: String? = null,

    @JsonKey("userId")
    var userId: String? = null,

    @JsonKey("userName")
    var userName: String? = null,

    @JsonKey("accessType")
    val accessType: Int? = null,

    @JsonKey("firstName")
    val firstName: String? = null,

    @JsonKey("organiser_id")
    val organiserId: Int? = null,

    @JsonKey("_id")
    val id: String? = null,

    @JsonKey("Id")
    val ids: String? = null,

    @JsonKey("designation")
    val designation: String? = null,

    @JsonKey("email")
    val email: String? = null,

    @JsonKey("isBookmark")
    var isBookmark: Boolean? = null
)
