package com.torritra.models.contest

import ta.b_2
import java.io.Serializable

/**
 * Each field maps to the JSON key named in b_2, so Kotlin names may differ from the wire names, as
 * V for "__v" and id for "_id". Both "is_active" (String) and "isActive" (Int) are kept as
 * separate fields. Position has no b_2 key and defaults to null. Serializable lets instances be
 * passed whole.
 */
data class Comment(
    @b_2("shortlistPosition")
    val shortlistPosition: Int? = null,
    @b_2("is_active")
    val is_Active: String? = null,
    @b_2("localCreatedAt")
    val localCreatedAt: Long? = null,
    @b_2("isActive")
    val isActive: Int? = null,
    @b_2("feed_screen")
    val feedScreen: String? = null,
    @b_2("isWinner")
    val isWinner: Int? = null,
    @b_2("contestId")
    val contestId: String? = null,
    @b_2("createdAt")
    val createdAt: String? = null,
    @b_2("event_id")
    val eventId: Int? = null,
    @b_2("isDeleted")
    val isDeleted: Int? = null,
    @b_2("feedId")
    val feedId: String? = null,
    @b_2("big_screen")
    val bigScreen: String? = null,
    @b_2("is_anonymous")
    val isAnonymous: String? = null,
    @b_2("__v")
    val V: Int? = null,
    @b_2("organiser_id")
    val organiserId: Int? = null,
    @b_2("reportCount")
    val reportCount: Int? = null,
    @b_2("comment")
    val comment: String? = null,
    @b_2("isShortlisted")
    val isShortlisted: Int? = null,
    @b_2("_id")
    val id: String? = null,
    @b_2("entryPoint")
    val entryPoint: Int? = null,
    @b_2("isApproved")
    val isApproved: String? = null,
    @b_2("user")
    val user: String? = null,
    @b_2("likes")
    val likes: Int? = null,
    var position:Int?=null
) : Serializable
