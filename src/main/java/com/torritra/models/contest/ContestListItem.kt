/*
 * Describes one contest as read from JSON, including its start and end times, banner, rules, feed
 * count and attachment settings.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * isWinnerDeclared and isAttachmentMandatory arrive as nullable Int values rather than Boolean.
 * startMili and endMili are Long values, and every field defaults to null.
 */
data class ContestListItem(

	@JsonKey("isWinnerDeclared")
	val isWinnerDeclared: Int? = null,

	@JsonKey("endMili")
	val endMili: Long? = null,

	@JsonKey("attachmentType")
	val attachmentType: String? = null,

	@JsonKey("contestType")
	val contestType: String? = null,

	@JsonKey("feedCount")
	val feedCount: Int? = null,

	@JsonKey("startMili")
	val startMili: Long? = null,

	@JsonKey("banner")
	val banner: String? = null,

	@JsonKey("rules")
	val rules: String? = null,

	@JsonKey("_id")
	val id: String? = null,

	@JsonKey("contestName")
	val contestName: String? = null,

	@JsonKey("isAttachmentMandatory")
	val isAttachmentMandatory: Int? = null

):Serializable
