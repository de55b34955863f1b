/*
 * Gson model of an organiser: JSON key "_id" maps to id and "organisation_name" to
 * organisationName, all nullable.
 */
package com.torritra.models.eventbanner

import com.google.gson.annotations.SerializedName

data class Organiser(
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("organisation_name")
    val organisationName: String? = null,
)
