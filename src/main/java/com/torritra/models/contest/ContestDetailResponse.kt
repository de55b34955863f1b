/*
 * Holds the details of one contest as decoded from JSON by Gson. Each property is bound to its
 * JSON key through SerializedName, imported here as JsonKey. Java serialization of an instance
 * succeeds only when the non-null nested values, such as the file list, image and feed, are
 * serializable too.
 */
package com.torritra.models.contest

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor and
 * keys missing from the JSON stay null. myEntries is the only var, and changing it changes equals
 * and hashCode.
 */
data class ContestDetailResponse (
	@JsonKey("video_duration") val videoDuration : Int? = null,
	@JsonKey("attachmentType") val attachmentType : String? = null,
	@JsonKey("isMultipleEntries") val isMultipleEntries : Int? = null,
	@JsonKey("startMili") val startMili : Long? = null,
	@JsonKey("caption") val caption : String? = null,
	@JsonKey("rules") val rules : String? = null,
	@JsonKey("content") val content : String? = null,
	@JsonKey("maxChar") val maxChar : Int? = null,
	@JsonKey("multipleFile") val multipleFile : List<MultipleFileItem>? = null,
	@JsonKey("feedId") val feedId : String? = null,
	@JsonKey("custom_web_link") val customWebLink : Any? = null,
	@JsonKey("isAttachmentMandatory") val isAttachmentMandatory : Int? = null,
	@JsonKey("height") val height : String? = null,
	@JsonKey("isWinnerDeclared") val isWinnerDeclared : Int? = null,
	@JsonKey("image") val image : Image? = null,
	@JsonKey("endMili") val endMili : Long? = null,
	@JsonKey("isAttendeeCanSee") val isAttendeeCanSee : Int? = null,
	@JsonKey("numberOfWinner") val numberOfWinner : Int? = null,
	@JsonKey("myEntries") var myEntries : Int? = null,
	@JsonKey("groups") val groups : List<String>? = null,
	@JsonKey("banner") val banner : String? = null,
	@JsonKey("minChar") val minChar : Int? = null,
	@JsonKey("contestName") val contestName : String? = null,
	@JsonKey("entries") val entries : Int? = null,
	@JsonKey("contestType") val contestType : String? = null,
	@JsonKey("width") val width : String? = null,
	@JsonKey("isAttendeeCanComment") val isAttendeeCanComment : Int? = null,
	@JsonKey("_id") val id : String? = null,
	@JsonKey("responseFeed") val responseFeed : ResponseFeed? = null
): Serializable
