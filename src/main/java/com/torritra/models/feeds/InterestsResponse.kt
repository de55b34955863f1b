/*
 * Gson reads a total, a page count and a list of LikedByItem entries.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Unlike FeedResponse and Image, this does not implement Serializable.
 */
data class InterestsResponse(
    @JsonKey("total")
    val total: Int? = null,
    @JsonKey("totalPages")
    val totalPages: Int? = null,
    @JsonKey("interests")
    val interests: ArrayList<LikedByItem>? = null
)
