package app.session

import ta.b_2

/**
 * The keys mix camelCase and snake_case; each must match its payload key exactly.
 */
data class User(
        @b_2("firstName")
        var firstName: String? = null,
        @b_2("lastName")
        var lastName: String? = null,
        @b_2("user_id")
        val userId: String? = null,
        @b_2("profilePictures")
        val profilePictures: ProfilePictures? = null,
        @b_2("organisation_name")
        val organisationName: String? = null,
        @b_2("designation")
        val designation: String? = null,
        @b_2("_id")
        val id: String? = null
)
