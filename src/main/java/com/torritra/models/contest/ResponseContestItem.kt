package com.torritra.models.contest

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Each annotated field takes its value from the key named in its SerializedName annotation, so a property can
 * be renamed without touching the payload, but the key string must match the payload exactly.
 * Every field is nullable with a null default, so a missing key leaves null rather than failing.
 * isPlay and position carry no key and keep their defaults unless set in code. Serializable lets
 * an item travel in a Bundle or Intent, and this requires UserData and Image to be Serializable
 * too.
 */
data class ResponseContestItem (

    @SerializedName("shortlistPosition")
    val shortlistPosition: Int? = null,

    @SerializedName("is_active")
    val isActive : String? = null,

    @SerializedName("localCreatedAt")
    var localCreatedAt : Long? = null,

    @SerializedName("isLiked")
    var isLiked : String? = null,

    @SerializedName("feed_screen")
    val feedScreen : String? = null,

    @SerializedName("isWinner")
    val isWinner : Int? = null,

    @SerializedName("contestId")
    val contestId : String? = null,

    @SerializedName("createdAt")
    var createdAt : String? = null,

    @SerializedName("event_id")
    val eventId : Int? = null,

    @SerializedName("isDeleted")
    var isDeleted : Int? = null,

    @SerializedName("feedId")
    var feedId : String? = null,

    @SerializedName("big_screen")
    val bigScreen : String? = null,

    @SerializedName("is_anonymous")
    val isAnonymous : String? = null,

    @SerializedName("__v")
    val V : Int? = null,

    @SerializedName("organiser_id")
    val organiserId : Int? = null,

    @SerializedName("reportCount")
    val reportCount : Int? = null,

    @SerializedName("comment")
    var comment : String? = null,

    @SerializedName("_id")
    var id : String? = null,

    @SerializedName("isShortlisted")
    val isShortlisted : Int? = null,

    @SerializedName("entryPoint")
    val entryPoint: Int? = null,

    @SerializedName("isApproved")
    var isApproved : String? = null,

    @SerializedName("user")
    var user : UserData? = null,

    @SerializedName("likes")
    var likes : Int? = null,

    @SerializedName("image")
    val image : Image? = null,

    @SerializedName("description")
    val description : String? = null,

    @SerializedName("video")
    val video : String? = null,

    @SerializedName("createdAt_milli")
    val createdAtMilli : Long? = null,

    @SerializedName("title")
    val title : String? = null,

    @SerializedName("commentCount")
    var commentCount : Int? = null,

    @SerializedName("feedType")
    val feedType : String? = null,

    @SerializedName("imageUrl")
    val imageUrl : String? = null,

    @SerializedName("video_sub_type")
    val videoSubType : String? = null,

    @SerializedName("info")
    val info : String? = null,

    var isPlay : Boolean = false,

    var position : Int? = null
) : Serializable
