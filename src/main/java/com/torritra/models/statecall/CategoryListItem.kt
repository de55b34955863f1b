/*
 * An immutable Gson-mapped record of a section id, a subsection id and a category name.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable for Java object serialization, and a field is null whenever its JSON key
 * is absent.
 */
data class CategoryListItem(
    @field:SerializedName("eventSectionId")
    val eventSectionId: String? = null,

    @field:SerializedName("exhibitorCategoryName")
    val exhibitorCategoryName: String? = null,

    @field:SerializedName("eventSubsectionId")
    val eventSubsectionId: String? = null
) : Serializable
