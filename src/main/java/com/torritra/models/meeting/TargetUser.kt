package com.torritra.models.meeting

import java.io.Serializable
import ta.b_2

/**
 * Implements Serializable, so each property type, including ProfilePictures, must also be
 * serializable for instances to be written out.
 */
data class TargetUser(
    @b_2("firstName") val firstName: String? = null,
    @b_2("lastName") val lastName: String? = null,
    @b_2("profilePictures") val profilePictures: ProfilePictures? = null,
    @b_2("groups") val groups: List<String>? = null,
    @b_2("designation") val designation: String? = null,
    @b_2("organisation_name") val organisationName: String? = null,

    ): Serializable
