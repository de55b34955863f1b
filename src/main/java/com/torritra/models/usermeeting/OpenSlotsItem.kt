/*
 * Gson maps one open slot's startMilli and endMilli JSON keys to nullable strings.
 */
package com.torritra.models.usermeeting

import com.google.gson.annotations.SerializedName

data class OpenSlotsItem(
    @SerializedName("startMilli")
    val startMilli: String? = null,
    @SerializedName("endMilli")
    val endMilli: String? = null
)
