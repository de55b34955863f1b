package com.torritra.models.contest

import ta.b_2

/**
 * Every field is nullable with a null default, so a payload missing any key still maps. Two keys
 * carry activity: "is_active" as a string and "isActive" as an int; they are separate fields and
 * nothing here reconciles them.
 */
data class ContestCommentItem(
  @b_2("reports") val reports: String? = null,
  @b_2("is_active") val isActiveValue: String? = null,
  @b_2("localCreatedAt") val localCreatedAt: Long? = null,
  @b_2("isActive") val isActive: Int? = null,
  @b_2("feed_screen") val feedScreen: String? = null,
  @b_2("createdAt") val createdAt: String? = null,
  @b_2("event_id") val eventId: Int? = null,
  @b_2("feedId") val feedId: String? = null,
  @b_2("contestId") val contestId: String? = null,
  @b_2("big_screen") val bigScreen: String? = null,
  @b_2("is_anonymous") val isAnonymous: String? = null,
  @b_2("__v") val V: Int? = null,
  @b_2("organiser_id") val organiserId: Int? = null,
  @b_2("comment") val comment: String? = null,
  @b_2("_id") val id: String? = null,
  @b_2("isApproved") val isApproved: String? = null,
  @b_2("user") val user: String? = null,
  @b_2("likes") val likes: Int? = null,
)
