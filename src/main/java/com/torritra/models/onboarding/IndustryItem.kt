/*
 * Gson list entry whose _id key maps to id; the unannotated isSelected keeps its own field name
 * and starts false.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName as JsonKey

data class IndustryItem (
    @JsonKey("event_id") val eventId: Int? = null,
    @JsonKey("name") val name: String? = null,
    @JsonKey("_id") val id: String? = null,
    var isSelected: Boolean? = false
)
