package com.torritra.models.feeds

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a default, so a FeedsItem can be built with no arguments and any
 * field may be absent. Because it is Serializable, Image, UserId, LikedByItem, OptionItem and any
 * non-null result map must also serialize, or writing the object fails at runtime. equals and
 * hashCode cover all constructor properties, including the mutable likeCount, isLiked,
 * commentCount and position, so changing one after insertion into a hash-based set or map breaks
 * lookup. Only primaryKeyID and position carry no SerializedName annotation.
 */
data class FeedsItem(
    val primaryKeyID: Int? = null,
    @SerializedName("localCreatedAt")
    val localCreatedAt: Long? = null,
    @SerializedName("videoSubType")
    val videoSubType: String? = null,
    @SerializedName("likedBy")
    val likedBy: List<LikedByItem>? = null,
    @SerializedName("likeCount")
    var likeCount: Int? = null,
    @SerializedName("video")
    val video: String? = null,
    @SerializedName("isActive")
    val isActive: Int? = null,
    @SerializedName("hbUserId")
    val hbUserId: Int? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("restLikeCount")
    val restLikeCount: Int? = null,
    @SerializedName("totalVotes")
    var totalVotes: Int? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("isApproved")
    val isApproved: String? = null,
    @SerializedName("info")
    val info: String? = null,
    @SerializedName("likes")
    val likes: Int? = null,
    @SerializedName("eventId")
    val eventId: Int? = null,
    @SerializedName("image")
    val image: Image? = null,
    @SerializedName("isPinned")
    val isPinned: Int? = null,
    @SerializedName("isLiked")
    var isLiked: Boolean? = null,
    @SerializedName("userId")
    val userId: UserId? = null,
    @SerializedName("commentCount")
    var commentCount: Int? = null,
    @SerializedName("organiserId")
    val organiserId: Int? = null,
    @SerializedName("imageSubType")
    val imageSubType: String? = null,
    @SerializedName("feedType")
    val feedType: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("interested")
    val interested: List<LikedByItem>? = null,
    @SerializedName("option")
    var option: List<OptionItem>? = null,
    @SerializedName("result")
    var result: HashMap<String, Double>? = null,
    @SerializedName("pollQuestion")
    val pollQuestion: String? = null,
    @SerializedName("pollType")
    val pollType: String? = null,
    @SerializedName("pollStartMilli")
    val pollStartMilli: Long? = null,
    @SerializedName("pollEndMilli")
    val pollEndMilli: Long? = null,
    @SerializedName("feed_introduction_template")
    val feedIntroductionTemplate: String? = null,
    @SerializedName("isTemplateType")
    val isTemplateType: String? = null,
    @SerializedName("introType")
    val introType: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("isIntrested")
    var isIntrested: String? = null,

    var position: Int? = null
): Serializable
