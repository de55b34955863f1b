/*
 * Holds the chat and notification counts nested in the live status response; either count may be
 * null.
 */
package com.torritra.models.livestatus

import com.google.gson.annotations.SerializedName as JsonKey

data class Count(
        @JsonKey("chatCount")
        val chatCount: Int? = null,
        @JsonKey("notificationCount")
        val notificationCount: Int? = null
)
