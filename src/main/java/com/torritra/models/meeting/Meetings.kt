/*
 * One page of meetings: totals, page count, page size, current page and the ListSchedule entries.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName as JsonKey

data class Meetings(@field:JsonKey("total") val total: Int? = null,
                    @field:JsonKey("totalPages") val totalPages: Int? = null,
                    @field:JsonKey("limit") val limit: Int? = null,
                    @field:JsonKey("list") val listitem : List<ListSchedule>? = null,
                    @field:JsonKey("currentPage") val currentPage: Int? = null)
