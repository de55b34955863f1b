/*
 * Holds one contest comment as Gson reads it from JSON, with each property bound to its key by
 * @SerializedName and null when that key is absent.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName

/**
 * The keys "is_active" (a string) and "isActive" (a number) fill separate properties, so a caller
 * must choose which flag to read. Likes and the event and organiser ids are numbers,
 * localCreatedAt is a Long, and the rest are strings.
 */
data class ContestCommentItem(
  @SerializedName("reports") val reports: String? = null,
  @SerializedName("is_active") val isActiveValue: String? = null,
  @SerializedName("localCreatedAt") val localCreatedAt: Long? = null,
  @SerializedName("isActive") val isActive: Int? = null,
  @SerializedName("feed_screen") val feedScreen: String? = null,
  @SerializedName("createdAt") val createdAt: String? = null,
  @SerializedName("event_id") val eventId: Int? = null,
  @SerializedName("feedId") val feedId: String? = null,
  @SerializedName("contestId") val contestId: String? = null,
  @SerializedName("big_screen") val bigScreen: String? = null,
  @SerializedName("is_anonymous") val isAnonymous: String? = null,
  @SerializedName("__v") val V: Int? = null,
  @SerializedName("organiser_id") val organiserId: Int? = null,
  @SerializedName("comment") val comment: String? = null,
  @SerializedName("_id") val id: String? = null,
  @SerializedName("isApproved") val isApproved: String? = null,
  @SerializedName("user") val user: String? = null,
  @SerializedName("likes") val likes: Int? = null,
)
