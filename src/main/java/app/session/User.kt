/*
 * Gson model of a user profile with names, designation, organisation and nested ProfilePictures.
 */
package app.session

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys mix styles: firstName is camel case, user_id and organisation_name are snake case,
 * and _id maps to id separately from userId. Only the two name fields are mutable.
 */
data class User(
        @SerializedName("firstName")
        var firstName: String? = null,
        @SerializedName("lastName")
        var lastName: String? = null,
        @SerializedName("user_id")
        val userId: String? = null,
        @SerializedName("profilePictures")
        val profilePictures: ProfilePictures? = null,
        @SerializedName("organisation_name")
        val organisationName: String? = null,
        @SerializedName("designation")
        val designation: String? = null,
        @SerializedName("_id")
        val id: String? = null
)
