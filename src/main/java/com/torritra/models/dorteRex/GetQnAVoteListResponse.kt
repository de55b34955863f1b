/*
 * Holds one Gson-parsed page of Q&A vote entries with total and page counts.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both list and sessionQnAVoteList hold vote items, filled from the JSON keys list and items
 * respectively.
 */
data class GetQnAVoteListResponse(
    val id: Int? = null,

    @JsonKey("total")
    val total: Int? = null,

    @JsonKey("totalPages")
    val totalPages: Int? = null,

    @JsonKey("list")
    val list: List<QNAVoteListItem>? = null,

    @JsonKey("items")
    val sessionQnAVoteList: List<QNAVoteListItem>? = null,

)
