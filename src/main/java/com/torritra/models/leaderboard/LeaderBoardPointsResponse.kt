/*
 * Pairs a points rule with its score; unannotated id maps to the JSON key "id".
 */
package com.torritra.models.leaderboard

import com.google.gson.annotations.SerializedName as JsonKey

data class LeaderBoardPointsResponse(

    val id: Int? = null,

    @field:JsonKey("rule")
    val rule: String? = null,

    @field:JsonKey("score")
    val score: String? = null
)
