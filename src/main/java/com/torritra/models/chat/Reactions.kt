/*
 * Gson model of one reaction entry: its id, numeric reaction type and count.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class Reactions(
    @SerializedName("_id")
    var Id: String,
    @SerializedName("reactionType")
    var reactionType: Int,
    @SerializedName("count")
    var count: Int
)
