/*
 * Holds one page of feeds that Gson reads from JSON, together with its paging counters.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable
import java.util.ArrayList

/**
 * Any field stays null if its key is absent from the JSON.
 */
data class FeedReportResponse(@JsonKey("totalPages") val totalPages: Int? = null,
                              @JsonKey("feedCount") val feedCount: Int? = null,
                              @JsonKey("feeds") val feeds: ArrayList<FeedItem>? = null,
                              @JsonKey("currentPage") val currentPage: Int? = null): Serializable
