/*
 * Mutable request body asking for one leaderboard page by limit and currentPage, plus a topUsers
 * string.
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName as JsonKey

data class LeaderBoardRequest(

    @field:JsonKey("limit")
    var limit: Int? = null,

    @field:JsonKey("currentPage")
    var currentPage: Int? = null,

    @field:JsonKey("topUsers")
    var topUsers: String? = null
)
