/*
 * Holds one tag record, with its name, colours, descriptions, social links, presentation file
 * fields and timestamps, mapped from JSON by Gson and marked Serializable so it can go through
 * Java serialization.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin also emits a no-argument constructor and Gson leaves
 * missing keys null. primaryKeyID has no SerializedName, so Gson reads it under the key
 * "primaryKeyID". The millisecond times stay strings, so callers must parse them.
 */
data class TagsItem(

	val primaryKeyID: Int? = null,
	@SerializedName("name")
	val name: String? = null,
	@SerializedName("colorCode")
	val colorCode: String? = null,
	@SerializedName("id")
	val id: String? = null,
	@SerializedName("position")
	val position: Int? = null,
	@SerializedName("longDescription")
	val longDescription: String? = null,
	@SerializedName("linkedinUrl")
	val linkedinUrl: String? = null,
	@SerializedName("twitterUrl")
	val twitterUrl: String? = null,
	@SerializedName("eventCount")
	val eventCount: Int? = null,
	@SerializedName("shortDescription")
	val shortDescription: String? = null,
	@SerializedName("whatsappNo")
	val whatsappNo: String? = null,
	@SerializedName("presentationFileName")
	val presentationFileName: String? = null,
	@SerializedName("presentation")
	val presentation: String? = null,
	@SerializedName("updateTimeMilli")
	val updateTimeMilli: String? = null,
	@SerializedName("dominantColor")
	val dominantColor: String? = null,
	@SerializedName("createdAt")
	val createdAt: String? = null,
	@SerializedName("organiserId")
	val organiserId: Int? = null,
	@SerializedName("multipleFile")
	val multipleFile: String? = null,
	@SerializedName("presentationTitle")
	val presentationTitle: String? = null,
	@SerializedName("dwtcUuid")
	val dwtcUuid: String? = null,
	@SerializedName("fbUrl")
	val fbUrl: String? = null,
	@SerializedName("instagramUrl")
	val instagramUrl: String? = null,
	@SerializedName("profileImg")
	val profileImg: String? = null,
	@SerializedName("createTimeMilli")
	val createTimeMilli: String? = null,
	@SerializedName("email")
	val email: String? = null,
	@SerializedName("updatedAt")
	val updatedAt: String? = null
) : Serializable
