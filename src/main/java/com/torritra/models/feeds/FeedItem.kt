/*
 * Holds one feed entry as read from JSON by Gson, whose SerializedName is imported as JsonKey, so
 * each annotated property takes the key named in it, such as "_id" into id. The class also
 * implements java.io.Serializable, so its instances can go through Java object serialization.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable
import java.util.HashMap

/**
 * Every constructor parameter is nullable and defaults to null, so Kotlin also generates a
 * no-argument constructor, and any key missing from the JSON leaves its property null.
 * primaryKeyID and position carry no JsonKey, so Gson matches them by their own property names.
 * The var properties can be changed after parsing, and because the data class's equals and
 * hashCode cover all of them, changing one changes how the item compares and hashes.
 */
data class FeedItem(
    val primaryKeyID: Int?=null,
    @JsonKey("localCreatedAt")
    val localCreatedAt: Long? = null,
    @JsonKey("videoSubType")
    val videoSubType: String? = null,
    @JsonKey("likedBy")

    val likedBy: List<LikedByItem>? = null,
    @JsonKey("likeCount")
    var likeCount: Int? = null,
    @JsonKey("video")
    val video: String? = null,
    @JsonKey("isActive")
    val isActive: Int? = null,
    @JsonKey("hbUserId")
    val hbUserId: Int? = null,
    @JsonKey("createdAt")
    val createdAt: String? = null,
    @JsonKey("restLikeCount")
    val restLikeCount: Int? = null,
    @JsonKey("totalVotes")
    var totalVotes: Int? = null,
    @JsonKey("imageUrl")
    val imageUrl: String? = null,
    @JsonKey("isApproved")
    val isApproved: String? = null,
    @JsonKey("info")
    val info: String? = null,
    @JsonKey("likes")
    val likes: Int? = null,
    @JsonKey("eventId")
    val eventId: Int? = null,
    @JsonKey("image")
    val image: Image? = null,
    @JsonKey("isPinned")
    val isPinned: Int? = null,
    @JsonKey("isLiked")
    var isLiked: Boolean? = null,
    @JsonKey("userId")
    val userId: String? = null,
    @JsonKey("commentCount")
    val commentCount: Int? = null,
    @JsonKey("organiserId")
    val organiserId: Int? = null,
    @JsonKey("imageSubType")
    val imageSubType: String? = null,
    @JsonKey("feedType")
    val feedType: String? = null,
    @JsonKey("_id")
    val id: String? = null,
    @JsonKey("option")
    var option: List<OptionItem>? = null,
    @JsonKey("result")
    var result: HashMap<String, Double>? = null,
    @JsonKey("pollQuestion")
    val pollQuestion: String? = null,
    @JsonKey("pollType")
    val pollType: String? = null,
    @JsonKey("pollStartMilli")
    val pollStartMilli: Long? = null,
    @JsonKey("pollEndMilli")
    val pollEndMilli: Long? = null,
    @JsonKey("feed_introduction_template")
    val feedIntroductionTemplate: String? = null,
    @JsonKey("isTemplateType")
    val isTemplateType: String? = null,
    @JsonKey("introType")
    val introType: String? = null,
    @JsonKey("title")
    val title: String? = null,
    @JsonKey("description")
    val description: String? = null,
    @JsonKey("isIntrested")
    var isIntrested: String? = null,
    var position:Int? = null
):Serializable
