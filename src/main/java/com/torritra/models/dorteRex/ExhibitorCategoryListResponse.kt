package com.torritra.models.dorteRex

import serialization.JsonKey

/**
 * list stays null when absent, so null and an empty list both occur.
 */
data class ExhibitorCategoryListResponse(
    val id: Int? = null,
    @JsonKey("list") val list: List<ListCategoryItem>? = null
)
