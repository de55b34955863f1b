/*
 * Gson-mapped model of a user profile, mapping "_id" to Id and snake_case keys like "user_name" to
 * camelCase properties.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null with no default, so building one in Kotlin needs all seven values.
 */
data class User(

        @SerializedName("_id")
        var Id: String,

        @SerializedName("profilePictures")
        var profilePictures: ProfilePictures,

        @SerializedName("user_name")
        var userName: String,

        @SerializedName("firstName")
        var firstName: String,

        @SerializedName("lastName")
        var lastName: String,

        @SerializedName("designation")
        var designation: String,

        @SerializedName("organisation_name")
        var organisationName: String

)
