/*
 * Holds a target user's profile as a Gson-mapped record, where each property reads the JSON key in
 * its SerializedName and stays null when that key is absent.
 */
package com.torritra.models.meeting

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Java serialization of an instance fails unless any non-null profilePictures value is itself
 * Serializable.
 */
data class TargetUser(
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("profilePictures") val profilePictures: ProfilePictures? = null,
    @SerializedName("groups") val groups: List<String>? = null,
    @SerializedName("designation") val designation: String? = null,
    @SerializedName("organisation_name") val organisationName: String? = null,

    ): Serializable
