/*
 * Gson model of one row in a leaderboard page, linking an entry id and userId to a nested User.
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName as JsonKey

data class LeaderBoardUsersItem(

    @field:JsonKey("activity_level")
    val activityLevel: String? = null,

    @field:JsonKey("_id")
    val id: String? = null,

    @field:JsonKey("userId")
    val userId: String? = null,

    @field:JsonKey("user")
    val user: User? = null
)
