/*
 * Gson model of one leaderboard page: ranked users, the current user's standing, a separate
 * top-users list, and the paging counts totalPages, total and currentPage.
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field defaults to null, so keys absent from the JSON stay null.
 */
data class LeaderBoardResponse(

    val id: Int? = null,

    @field:JsonKey("currentUser")
    val currentUser: CurrentUser? = null,

    @field:JsonKey("leaderBoardUsers")
    val leaderBoardUsers: List<LeaderBoardUsersItem>? = null,

    @field:JsonKey("totalPages")
    val totalPages: Int? = null,

    @field:JsonKey("total")
    val total: Int? = null,

    @field:JsonKey("currentPage")
    val currentPage: Int? = null,

    @field:JsonKey("topLeaderBoardUsers")
    val topLeaderBoardUsers: List<TopLeaderBoardUsers>? = null
)
