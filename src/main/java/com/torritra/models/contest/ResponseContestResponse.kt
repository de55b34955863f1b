/*
 * Gson-mapped page of contest responses, carrying the page count, the contest items, and like and
 * comment totals.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
data class ResponseContestResponse(
    @JsonKey("totalPages") val totalPages: Int? = null,
    @JsonKey("list") val responseContestList: List<ResponseContestItem>? = null,
    @JsonKey("likes") val likes: Int? = null,
    @JsonKey("commentCount") val commentCount: Int? = null
)
