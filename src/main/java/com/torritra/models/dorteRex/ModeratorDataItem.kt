/*
 * Read-only moderator record filled by Gson, each field bound to the JSON key in its
 * SerializedName annotation.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * Every field is val and nullable, defaulting to null when its key is absent.
 */
data class ModeratorDataItem(

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("user_id")
    val userId: String? = null,

    @SerializedName("profilePictures")
    val profilePictures: ExhibitorDetailProfilePicture? = null,

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("designation")
    val designation: String? = null,

    @SerializedName("organisation_name")
    val organisationName: String? = null,
)
