/*
 * Gson model pairing a record's _id with a userId; either may be absent.
 */
package com.torritra.models.common

import com.google.gson.annotations.SerializedName

data class DataCommonResponse(
    @SerializedName("_id")
    val _id: String? = null,
    @SerializedName("userId")
    val userId: String? = null
)
