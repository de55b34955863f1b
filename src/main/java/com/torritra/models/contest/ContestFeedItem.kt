/*
 * Holds one contest feed post that Gson reads from JSON, mapping each key through its annotation.
 * The post's author and image arrive as nested User and Image objects, and the post carries
 * counts, media links and timestamps.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor that Gson can use.
 * Missing keys then stay null, and isPlay starts false. isPlay is the only mutable field and has
 * no JSON key annotation.
 */
data class ContestFeedItem(

	@JsonKey("image")
	val image: Image? = null,

	@JsonKey("localCreatedAt")
	val localCreatedAt: Long? = null,

	@JsonKey("isLiked")
	val isLiked: String? = null,

	@JsonKey("description")
	val description: String? = null,

	@JsonKey("video")
	val video: String? = null,

	@JsonKey("createdAt_milli")
	val createdAtMilli: Long? = null,

	@JsonKey("title")
	val title: String? = null,

	@JsonKey("commentCount")
	val commentCount: Int? = null,

	@JsonKey("contestId")
	val contestId: String? = null,

	@JsonKey("createdAt")
	val createdAt: String? = null,

	@JsonKey("feedType")
	val feedType: String? = null,

	@JsonKey("imageUrl")
	val imageUrl: String? = null,

	@JsonKey("_id")
	val id: String? = null,

	@JsonKey("video_sub_type")
	val videoSubType: String? = null,

	@JsonKey("user")
	val user: User? = null,

	@JsonKey("likes")
	val likes: Int? = null,

	@JsonKey("info")
	val info: String? = null,

	var isPlay: Boolean= false

) : Serializable
