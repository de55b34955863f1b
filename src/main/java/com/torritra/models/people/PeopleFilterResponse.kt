/*
 * One page of filter strings plus totalPages and currentPage; the unannotated id is matched by its
 * own name.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName as JsonKey

data class PeopleFilterResponse(
    var id: Int? = null,
    @field:JsonKey("listFilter") val listFilter: List<String>? = null,
    @field:JsonKey("totalPages") val totalPages: Int? = null,
    @field:JsonKey("currentPage") val currentPage: Int? = null
)
