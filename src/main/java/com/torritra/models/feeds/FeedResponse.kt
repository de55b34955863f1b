/*
 * Gson fills this from JSON with one page of feed results plus page and count totals.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * Any absent key leaves its field null.
 */
data class FeedResponse(
    @JsonKey("totalPages")
    val totalPages: Int? = null,
    @JsonKey("feedCount")
    val feedCount: Int? = null,
    @JsonKey("feeds")
    val feeds: ArrayList<FeedsItem>? = null,
    @JsonKey("currentPage")
    val currentPage: Int? = null,
) : Serializable
