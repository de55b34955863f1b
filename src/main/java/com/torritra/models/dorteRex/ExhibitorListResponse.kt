/*
 * Holds an exhibitor list reply, where count and totalPages default to 0 rather than null and list
 * entries may be null.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class ExhibitorListResponse(
    val id: Int? = null,
    @JsonKey("exhibitors") val exhibitors: ArrayList<ExhibitorsItem?>? = null,
    @JsonKey("count") val count: Int? = 0,
    @JsonKey("totalPages") val totalPages: Int? = 0
)
