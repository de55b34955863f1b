/*
 * Holds one user's profile as parsed from JSON by Gson, whose SerializedName annotation is
 * imported under the alias JsonKey. Every property is nullable and defaults to null, so any key
 * absent from the payload is left null.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName as JsonKey

data class UserInfo(

	@field:JsonKey("lastName")
	val lastName: String? = null,

	@field:JsonKey("country")
	val country: String? = null,

	@field:JsonKey("instagramLink")
	val instagramLink: String? = null,

	@field:JsonKey("gender")
	val gender: String? = null,

	@field:JsonKey("city")
	val city: String? = null,

	@field:JsonKey("profilePictures")
	val profilePictures: ProfilePictures? = null,

	@field:JsonKey("about")
	val about: String? = null,

	@field:JsonKey("industry")
	val industry: String? = null,

	@field:JsonKey("whatsappNumber")
	val whatsappNumber: String? = null,

	@field:JsonKey("accessType")
	val accessType: String? = null,

	@field:JsonKey("linkedinLink")
	val linkedinLink: String? = null,

	@field:JsonKey("isOptOutMeeting")
	val isOptOutMeeting: String? = null,

	@field:JsonKey("coverImage")
	val coverImage: String? = null,

	@field:JsonKey("state")
	val state: String? = null,

	@field:JsonKey("ActivityLevel")
	val activityLevel: String? = null,

	@field:JsonKey("intrests")
	val intrests: MutableList<String>? = null,

	@field:JsonKey("website")
	val website: String? = null,

	@field:JsonKey("groups")
	val groups: MutableList<String>? = null,

	@field:JsonKey("isOptOutChat")
	val isOptOutChat: String? = null,

	@field:JsonKey("isCustomfieldAvailable")
	val isCustomfieldAvailable: String? = null,

	@field:JsonKey("userId")
	val userId: String? = null,

	@field:JsonKey("facebookLink")
	val facebookLink: String? = null,

	@field:JsonKey("firstName")
	val firstName: String? = null,

	@field:JsonKey("organisationName")
	val organisationName: String? = null,

	@field:JsonKey("lookingfor")
	val lookingfor: String? = null,

	@field:JsonKey("offering")
	val offering: String? = null,

	@field:JsonKey("twitterLink")
	val twitterLink: String? = null,

	@field:JsonKey("designation")
	val designation: String? = null,

	@field:JsonKey("_id")
	val id: String? = null,

	@field:JsonKey("coverImageType")
	val coverImageType: String? = null,

	@field:JsonKey("userProfileFields")
	val userProfileFields: MutableList<UserProfileFieldsItem>? = null,

    @field:JsonKey("isBookmark")
    var isBookmark : Boolean? = null
)
