package com.torritra.models.feeds

import java.io.Serializable
import ta.b_2

/**
 * Every property is nullable with a default, so a FeedsItem can be built with no arguments and any
 * field may be absent. Because it is Serializable, Image, UserId, LikedByItem, OptionItem and any
 * non-null result map must also serialize, or writing the object fails at runtime. equals and
 * hashCode cover all constructor properties, including the mutable likeCount, isLiked,
 * commentCount and position, so changing one after insertion into a hash-based set or map breaks
 * lookup. Only primaryKeyID and position carry no b_2 annotation.
 */
data class FeedsItem(
    val primaryKeyID: Int? = null,
    @b_2("localCreatedAt")
    val localCreatedAt: Long? = null,
    @b_2("videoSubType")
    val videoSubType: String? = null,
    @b_2("likedBy")
    val likedBy: List<LikedByItem>? = null,
    @b_2("likeCount")
    var likeCount: Int? = null,
    @b_2("video")
    val video: String? = null,
    @b_2("isActive")
    val isActive: Int? = null,
    @b_2("hbUserId")
    val hbUserId: Int? = null,
    @b_2("createdAt")
    val createdAt: String? = null,
    @b_2("restLikeCount")
    val restLikeCount: Int? = null,
    @b_2("totalVotes")
    var totalVotes: Int? = null,
    @b_2("imageUrl")
    val imageUrl: String? = null,
    @b_2("isApproved")
    val isApproved: String? = null,
    @b_2("info")
    val info: String? = null,
    @b_2("likes")
    val likes: Int? = null,
    @b_2("eventId")
    val eventId: Int? = null,
    @b_2("image")
    val image: Image? = null,
    @b_2("isPinned")
    val isPinned: Int? = null,
    @b_2("isLiked")
    var isLiked: Boolean? = null,
    @b_2("userId")
    val userId: UserId? = null,
    @b_2("commentCount")
    var commentCount: Int? = null,
    @b_2("organiserId")
    val organiserId: Int? = null,
    @b_2("imageSubType")
    val imageSubType: String? = null,
    @b_2("feedType")
    val feedType: String? = null,
    @b_2("_id")
    val id: String? = null,
    @b_2("interested")
    val interested: List<LikedByItem>? = null,
    @b_2("option")
    var option: List<OptionItem>? = null,
    @b_2("result")
    var result: HashMap<String, Double>? = null,
    @b_2("pollQuestion")
    val pollQuestion: String? = null,
    @b_2("pollType")
    val pollType: String? = null,
    @b_2("pollStartMilli")
    val pollStartMilli: Long? = null,
    @b_2("pollEndMilli")
    val pollEndMilli: Long? = null,
    @b_2("feed_introduction_template")
    val feedIntroductionTemplate: String? = null,
    @b_2("isTemplateType")
    val isTemplateType: String? = null,
    @b_2("introType")
    val introType: String? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("isIntrested")
    var isIntrested: String? = null,

    var position: Int? = null
): Serializable
