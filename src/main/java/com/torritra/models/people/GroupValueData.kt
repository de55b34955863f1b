/*
 * Gson model for a group value; fieldName, lacking an annotation, is matched by its own name.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName as JsonKey

data class GroupValueData(
    @field:JsonKey("id") val id: String? = null,
    @field:JsonKey("fieldValue") val fieldValue: String? = null,
    var fieldName: String? = null,
    @field:JsonKey("team") val team: String? = null
)
