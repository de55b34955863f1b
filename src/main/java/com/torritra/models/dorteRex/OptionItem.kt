/*
 * Poll option parsed by Gson: title, count, parent poll id and timestamps, each under its
 * annotated JSON key.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * Nullable vals default to null when a key is absent; isActive is kept as a String, not a Boolean.
 */
data class OptionItem(

        @SerializedName("createdAt") val createdAt: String? = null,

        @SerializedName("commonPollId") val commonPollId: String? = null,

        @SerializedName("localCreatdAt") val localCreatdAt: Long? = null,

        @SerializedName("__v") val V: Int? = null,

        @SerializedName("count") val count: Int? = null,

        @SerializedName("_id") val id: String? = null,

        @SerializedName("isActive") val isActive: String? = null,

        @SerializedName("title") val title: String? = null,

        @SerializedName("updatedAt") val updatedAt: String? = null
)
