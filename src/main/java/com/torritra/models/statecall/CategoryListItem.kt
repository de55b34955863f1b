package com.torritra.models.statecall

import ta.b_2
import java.io.Serializable

/**
 * Every field is nullable, so any key absent from the payload stays null.
 */
data class CategoryListItem(
    @field:b_2("eventSectionId")
    val eventSectionId: String? = null,

    @field:b_2("exhibitorCategoryName")
    val exhibitorCategoryName: String? = null,

    @field:b_2("eventSubsectionId")
    val eventSubsectionId: String? = null
) : Serializable
