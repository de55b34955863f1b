/*
 * Holds the JSON reply to creating a Q&A question, mapped by Gson through keys aliased as JsonKey.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * All fields default to null, flags such as isApproved are integers, and the JSON key _id fills
 * qnAQuestionId.
 */
data class CreateQnAQuestionResponse(
    val id: Int? = null,
    @JsonKey("isAnonymous") val isAnonymous: Int? = null,
    @JsonKey("localCreatedAt") val localCreatedAt: Long? = null,
    @JsonKey("event_id") val eventId: Int? = null,
    @JsonKey("moduleType") val moduleType: String? = null,
    @JsonKey("organiser_id") val organiserId: Int? = null,
    @JsonKey("showOnScreen") val showOnScreen: Int? = null,
    @JsonKey("comment") val comment: String? = null,
    @JsonKey("_id") val qnAQuestionId: String? = null,
    @JsonKey("isApproved") val isApproved: Int? = null,
    @JsonKey("isActive") val isActive: Int? = null,
    @JsonKey("userId") val userId: String? = null,
    @JsonKey("likes") val likes: Int? = null
)
