/*
 * One notification record as mapped by Gson, carrying its text, read state, call-to-action entries
 * and nested Meta.
 */
package com.torritra.models.notification

import com.google.gson.annotations.SerializedName as JsonKey

data class ListItem(
    @field:JsonKey("eventId") val eventId: Int? = null,
    @field:JsonKey("localCreatedAt") val localCreatedAt: Long? = null,
    @field:JsonKey("showCta") var showCta: Boolean? = null,
    @field:JsonKey("isRead") var isRead: Boolean? = null,
    @field:JsonKey("userId") val userId: String? = null,
    @field:JsonKey("cta") val cta: List<CtaItem>? = null,
    @field:JsonKey("simpleText") val simpleText: String? = null,
    @field:JsonKey("organiserId") val organiserId: String? = null,
    @field:JsonKey("meta") val meta: Meta? = null,
    @field:JsonKey("__v") val V: Int? = null,
    @field:JsonKey("context") val context: String? = null,
    @field:JsonKey("action") val action: String? = null,
    @field:JsonKey("_id") val id: String? = null,
    @field:JsonKey("sourceUserId") val sourceUserId: String? = null,
    @field:JsonKey("text") val text: String? = null,
    @field:JsonKey("contextId") val contextId: String? = null
)
