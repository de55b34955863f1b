/*
 * Carries one moderator's name, organisation, designation, pictures and ids, filled by Gson from
 * the JSON keys given in each annotation.
 */
package com.torritra.models.roomresponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave fields null; note the key for id is capitalized "Id", separate from "userId".
 */
data class ModeratorDataItem(

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("organisationName")
    val organisationName: String? = null,

    @SerializedName("profilePictures")
    val profilePictures: ProfilePictures? = null,

    @SerializedName("Id")
    val id: String? = null,

    @SerializedName("designation")
    val designation: String? = null,

    @SerializedName("userId")
    val userId: String? = null
) : Serializable
