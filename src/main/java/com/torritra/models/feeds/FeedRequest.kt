/*
 * Carries a feed request's optional parameters, which Gson writes as JSON under each annotated
 * key.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * All fields start null and Gson skips nulls by default, so only fields a caller sets are sent;
 * "current_page", "currentPage" and "page" are three distinct keys, and feedComment goes out as
 * "comment".
 */
data class FeedRequest(
    @JsonKey("current_page")
    var currentPage: Int? = null,
    @JsonKey("currentPage")
    var current_Page: Int? = null,
    @JsonKey("page")
    var page: Int? = null,
    @JsonKey("limit")
    var limit: Int? = null,
    @JsonKey("input")
    var input: String? = null,
    @JsonKey("feature")
    var feature: ArrayList<String>? = null,
    @JsonKey("feedId")
    var feedId: String? = null,
    @JsonKey("isLike")
    var isLike: String? = null,
    @JsonKey("interested")
    var interested: Boolean? = null,
    @JsonKey("deactivate")
    var deactivate: String? = null,
    @JsonKey("comment")
    var feedComment: String? = null,
    @JsonKey("reportType")
    var reportType: String? = null,
    @JsonKey("sorting")
    var sorting: Int? = null,
    @JsonKey("optionId")
    var optionId: String? = null,
    @JsonKey("pollType")
    var pollType: String? = null,
    @JsonKey("commentId")
    var commentId: String? = null
)
