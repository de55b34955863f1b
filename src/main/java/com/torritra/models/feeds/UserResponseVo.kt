package com.torritra.models.feeds

import ta.b_2

/**
 * Data class representing a user response.
 *
 * @property country The country of the user.
 * @property intrests The interests of the user.
 * @property firstName The first name of the user.
 * @property lastName The last name of the user.
 * @property city The city of the user.
 * @property profilePictures The profile pictures of the user.
 * @property userName The username of the user.
 * @property id The ID of the user.
 * @property designation The designation of the user.
 * @property state The state of the user.
 * @property organisationName The name of the organisation the user belongs to.
 */
data class UserResponseVo(
    // @formatter:off
    @field:b_2("country")                val country: String? = null,
    @field:b_2("intrests")               val intrests: List<Any>? = null,
    @field:b_2("firstName")              val firstName: String? = null,
    @field:b_2("lastName")               val lastName: String? = null,
    @field:b_2("city")                   val city: String? = null,
    @field:b_2("profilePictures")        val profilePictures: ProfilePictures? = null,
    @field:b_2("user_name")              val userName: String? = null,
    @field:b_2("_id")                    val id: String? = null,
    @field:b_2("designation")            val designation: String? = null,
    @field:b_2("state")                  val state: String? = null,
    @field:b_2("organisation_name")      val organisationName: String? = null,
    // @formatter:on
)
