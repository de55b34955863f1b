package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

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
    @field:SerializedName("country")                val country: String? = null,
    @field:SerializedName("intrests")               val intrests: List<Any>? = null,
    @field:SerializedName("firstName")              val firstName: String? = null,
    @field:SerializedName("lastName")               val lastName: String? = null,
    @field:SerializedName("city")                   val city: String? = null,
    @field:SerializedName("profilePictures")        val profilePictures: ProfilePictures? = null,
    @field:SerializedName("user_name")              val userName: String? = null,
    @field:SerializedName("_id")                    val id: String? = null,
    @field:SerializedName("designation")            val designation: String? = null,
    @field:SerializedName("state")                  val state: String? = null,
    @field:SerializedName("organisation_name")      val organisationName: String? = null,
    // @formatter:on
)
