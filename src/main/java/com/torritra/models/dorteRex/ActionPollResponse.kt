/*
 * Gson model of the reply to a poll action, with every field nullable.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class ActionPollResponse(
    val id: Int?=null,
    @SerializedName("pollId")
    val pollId: String?=null,
    @SerializedName("updated")
    val updated: Boolean?=null
)
