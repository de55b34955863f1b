/*
 * Wraps one page of quiz contest items from JSON, along with the current page number and total
 * page count, all nullable.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName as JsonKey

data class QuizContestResponse(
    @field:JsonKey("totalPages")
    val totalPages: Int?=null,
    @field:JsonKey("list")
    val list: List<QuizContestItem>?=null,
    @field:JsonKey("current_page")
    val currentPage: Int?=null
)
