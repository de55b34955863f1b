package com.torritra.models.contest

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field maps to the JSON key named in SerializedName, so Kotlin names may differ from the wire names, as
 * V for "__v" and id for "_id". Both "is_active" (String) and "isActive" (Int) are kept as
 * separate fields. Position has no SerializedName key and defaults to null. Serializable lets instances be
 * passed whole.
 */
data class Comment(
    @SerializedName("shortlistPosition")
    val shortlistPosition: Int? = null,
    @SerializedName("is_active")
    val is_Active: String? = null,
    @SerializedName("localCreatedAt")
    val localCreatedAt: Long? = null,
    @SerializedName("isActive")
    val isActive: Int? = null,
    @SerializedName("feed_screen")
    val feedScreen: String? = null,
    @SerializedName("isWinner")
    val isWinner: Int? = null,
    @SerializedName("contestId")
    val contestId: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("event_id")
    val eventId: Int? = null,
    @SerializedName("isDeleted")
    val isDeleted: Int? = null,
    @SerializedName("feedId")
    val feedId: String? = null,
    @SerializedName("big_screen")
    val bigScreen: String? = null,
    @SerializedName("is_anonymous")
    val isAnonymous: String? = null,
    @SerializedName("__v")
    val V: Int? = null,
    @SerializedName("organiser_id")
    val organiserId: Int? = null,
    @SerializedName("reportCount")
    val reportCount: Int? = null,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("isShortlisted")
    val isShortlisted: Int? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("entryPoint")
    val entryPoint: Int? = null,
    @SerializedName("isApproved")
    val isApproved: String? = null,
    @SerializedName("user")
    val user: String? = null,
    @SerializedName("likes")
    val likes: Int? = null,
    var position:Int?=null
) : Serializable
