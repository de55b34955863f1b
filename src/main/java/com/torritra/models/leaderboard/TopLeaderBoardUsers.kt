/*
 * Gson model of an entry in topLeaderBoardUsers; it has the same fields and keys as
 * LeaderBoardUsersItem but is a separate type.
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName as JsonKey

data class TopLeaderBoardUsers(

    @field:JsonKey("activity_level")
    val activityLevel: String? = null,

    @field:JsonKey("_id")
    val id: String? = null,

    @field:JsonKey("userId")
    val userId: String? = null,

    @field:JsonKey("user")
    val user: User? = null
)
