/*
 * Holds an exhibitor category reply with an id and a ListCategoryItem list.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class ExhibitorCategoryListResponse(
    val id: Int? = null,
    @JsonKey("list") val list: List<ListCategoryItem>? = null
)
