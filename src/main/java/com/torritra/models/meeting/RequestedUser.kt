/*
 * Gson-read profile with name, pictures, group names, designation and organisation, every field
 * nullable.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * Serializable, and its nested ProfilePictures is too, so the object can be written with Java
 * serialization.
 */
data class RequestedUser(@field:JsonKey("firstName") val firstName: String? = null,
                         @field:JsonKey("lastName") val lastName: String? = null,
                         @field:JsonKey("profilePictures") val profilePictures: ProfilePictures? = null,
                         @field:JsonKey("groups") val groups: List<String>? = null,
                         @field:JsonKey("designation") val designation: String? = null,
                         @field:JsonKey("organisation_name") val organisationName: String? = null,) : Serializable
