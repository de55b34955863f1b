/*
 * Holds a like result from Gson: like state, count, flag and the event update time, all kept as
 * Strings.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName as JsonKey

data class FeedLikeResponse(
    @JsonKey("isLike")
    val isLike: String? = null,
    @JsonKey("count")
    val count: String? = null,
    @JsonKey("flag")
    val flag: String? = null,
    @JsonKey("event_last_updated_at")
    val eventLastUpdatedAt: String? = null,
)
