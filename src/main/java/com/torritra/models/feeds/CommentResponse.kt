/*
 * Holds one page of comments parsed by Gson, with paging counts and an anonymity flag.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both totalPages and total_pages are mapped, so each key spelling fills its own field.
 */
data class CommentResponse(
    @JsonKey("total")
    val total: Int? = null,
    @JsonKey("comments")
    val comments: List<CommentsItem>? = null,
    @JsonKey("totalPages")
    val totalPages: Int? = null,
    @JsonKey("total_pages")
    val total_pages: Int? = null,
    @JsonKey("currentPage")
    val currentPage: Int? = null,
    @JsonKey("isAnonymous")
    val isAnonymous: Boolean? = false,
)
