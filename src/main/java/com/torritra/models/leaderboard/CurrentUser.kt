/*
 * Gson model of the current user's leaderboard standing: score and rank arrive as strings, beside
 * a nested User object.
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName as JsonKey

data class CurrentUser(

    @field:JsonKey("currentUserScore")
    val currentUserScore: String? = null,

    @field:JsonKey("_id")
    val id: Boolean? = null,

    @field:JsonKey("user")
    val user: User? = null,

    @field:JsonKey("currentUserRank")
    val currentUserRank: String? = null

)
