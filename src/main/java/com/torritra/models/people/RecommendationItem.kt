/*
 * Describes one recommended user as Gson parses it, pairing the user object with a match score,
 * access type, group names and chat, meeting and bookmark flags.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The id key is the capitalised "Id"; isBookmark is a Boolean while both opt-out flags stay
 * strings.
 */
data class RecommendationItem(

    @JsonKey("accessType")
    val accessType: Int? = null,

    @JsonKey("matchScore")
    val matchScore: Int? = null,

    @JsonKey("isOptOutMeeting")
    val isOptOutMeeting: String? = null,

    @JsonKey("groups")
    val groups: List<String?>? = null,

    @JsonKey("Id")
    val id: String? = null,

    @JsonKey("userType")
    val userType: String? = null,

    @JsonKey("isOptOutChat")
    val isOptOutChat: String? = null,

    @JsonKey("userId")
    val userId: String? = null,

    @JsonKey("user")
    val user: User? = null,

    @JsonKey("isBookmark")
    val isBookmark: Boolean? = null
)
