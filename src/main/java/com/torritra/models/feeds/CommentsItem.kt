/*
 * Describes one comment as Gson maps it, with its author, status flags, likes and answer.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Active state is mapped twice, as the String is_active and the Int isActive. isApproved is typed
 * Any, so Gson picks its runtime type from the JSON value. likes, answer and isLiked are var and
 * can change after parsing. answer defaults to an empty string, not null.
 */
data class CommentsItem(
    @JsonKey("reports") val reports: String? = null,
    @JsonKey("is_active") val isActiveValue: String? = null,
    @JsonKey("localCreatedAt") val localCreatedAt: Long? = null,
    @JsonKey("isActive") val isActive: Int? = null,
    @JsonKey("feed_screen") val feedScreen: String? = null,
    @JsonKey("createdAt") val createdAt: String? = null,
    @JsonKey("event_id") val eventId: String? = null,
    @JsonKey("feedId") val feedId: String? = null,
    @JsonKey("big_screen") val bigScreen: String? = null,
    @JsonKey("is_anonymous") val isAnonymous: String? = null,
    @JsonKey("__v") val V: Int? = null,
    @JsonKey("organiser_id") val organiserId: Int? = null,
    @JsonKey("comment") val comment: String? = null,
    @JsonKey("_id") val id: String? = null,
    @JsonKey("isApproved") val isApproved: Any? = null,
    @JsonKey("user") val user: UserResponseVo? = null,
    @JsonKey("likes") var likes: Int? = null,
    @JsonKey("answer") var answer: String? = "",
    @JsonKey("isLiked") var isLiked: String? = null,
    @JsonKey("contestId") val contestId: String? = null,
)
