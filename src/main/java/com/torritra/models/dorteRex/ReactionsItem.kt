/*
 * Holds one reaction type with its count and _id as Gson reads them; each may be null.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class ReactionsItem(
    @field:SerializedName(value = "reactionType")
    var reactionType: Int? = null,

    @field:SerializedName(value = "count")
    var count: Int? = null,

    @field:SerializedName(value = "_id")
    val id: String? = null
)
