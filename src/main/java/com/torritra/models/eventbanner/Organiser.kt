package com.torritra.models.eventbanner

import ta.b_2

/**
 * The id property is read from the "_id" key, and organisationName from "organisation_name".
 */
data class Organiser(
    @b_2("firstName")
    val firstName: String? = null,
    @b_2("lastName")
    val lastName: String? = null,
    @b_2("_id")
    val id: String? = null,
    @b_2("organisation_name")
    val organisationName: String? = null,
)
