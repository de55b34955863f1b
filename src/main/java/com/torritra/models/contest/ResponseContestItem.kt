package com.torritra.models.contest

import java.io.Serializable
import ta.b_2

/**
 * Each annotated field takes its value from the key named in its b_2 annotation, so a property can
 * be renamed without touching the payload, but the key string must match the payload exactly.
 * Every field is nullable with a null default, so a missing key leaves null rather than failing.
 * isPlay and position carry no key and keep their defaults unless set in code. Serializable lets
 * an item travel in a Bundle or Intent, and this requires UserData and Image to be Serializable
 * too.
 */
data class ResponseContestItem (

    @b_2("shortlistPosition")
    val shortlistPosition: Int? = null,

    @b_2("is_active")
    val isActive : String? = null,

    @b_2("localCreatedAt")
    var localCreatedAt : Long? = null,

    @b_2("isLiked")
    var isLiked : String? = null,

    @b_2("feed_screen")
    val feedScreen : String? = null,

    @b_2("isWinner")
    val isWinner : Int? = null,

    @b_2("contestId")
    val contestId : String? = null,

    @b_2("createdAt")
    var createdAt : String? = null,

    @b_2("event_id")
    val eventId : Int? = null,

    @b_2("isDeleted")
    var isDeleted : Int? = null,

    @b_2("feedId")
    var feedId : String? = null,

    @b_2("big_screen")
    val bigScreen : String? = null,

    @b_2("is_anonymous")
    val isAnonymous : String? = null,

    @b_2("__v")
    val V : Int? = null,

    @b_2("organiser_id")
    val organiserId : Int? = null,

    @b_2("reportCount")
    val reportCount : Int? = null,

    @b_2("comment")
    var comment : String? = null,

    @b_2("_id")
    var id : String? = null,

    @b_2("isShortlisted")
    val isShortlisted : Int? = null,

    @b_2("entryPoint")
    val entryPoint: Int? = null,

    @b_2("isApproved")
    var isApproved : String? = null,

    @b_2("user")
    var user : UserData? = null,

    @b_2("likes")
    var likes : Int? = null,

    @b_2("image")
    val image : Image? = null,

    @b_2("description")
    val description : String? = null,

    @b_2("video")
    val video : String? = null,

    @b_2("createdAt_milli")
    val createdAtMilli : Long? = null,

    @b_2("title")
    val title : String? = null,

    @b_2("commentCount")
    var commentCount : Int? = null,

    @b_2("feedType")
    val feedType : String? = null,

    @b_2("imageUrl")
    val imageUrl : String? = null,

    @b_2("video_sub_type")
    val videoSubType : String? = null,

    @b_2("info")
    val info : String? = null,

    var isPlay : Boolean = false,

    var position : Int? = null
) : Serializable
