/*
 * Holds one organisation's name, id and type, read from JSON keys of the same names.
 */
package com.torritra.models.userinteraction

import com.google.gson.annotations.SerializedName as JsonKey

data class OrganisationListItem(

    @field:JsonKey("name")
    val name: String? = null,

    @field:JsonKey("id")
    val id: String? = null,

    @field:JsonKey("type")
    val type: String? = null
)
