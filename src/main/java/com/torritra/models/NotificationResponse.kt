/*
 * Gson maps notification JSON keys onto nullable fields, so any key missing from the payload stays
 * null. The body is typed Any, so Gson keeps whatever JSON shape arrives, such as a map or list.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName as JsonKey

data class NotificationResponse(
    @JsonKey("event_id")
    val eventId: String? = null,
    @JsonKey("sound")
    val sound: String? = null,
    @JsonKey("context")
    val context: String? = null,
    @JsonKey("action")
    val action: Int? = null,
    @JsonKey("id")
    val id: String? = null,
    @JsonKey("body")
    val body: Any? = null,
    @JsonKey("title")
    val title: String? = null,
    @JsonKey("notification_time")
    val notificationTime: Long? = null
)
