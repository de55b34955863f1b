/*
 * Holds one exhibitor's profile as decoded from JSON by Gson, with each property bound to its JSON
 * key through the SerializedName annotation imported as JsonKey. Every field is nullable, so a
 * response that leaves keys out still decodes, and room entries arrive as a nested list of
 * RoomsItem. Counts, IDs and millisecond timestamps such as eventCount or createTimeMilli stay as
 * strings, so callers must parse them before doing arithmetic.
 */
package com.torritra.models.dorteRex

import com.torritra.models.roomresponse.RoomsItem
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use so that absent keys keep their defaults: null for most fields, "" for phone
 * and 0 for the four interaction flags at the end. A key present with an explicit JSON null still
 * writes null. JSON "id" lands in exhibitorProfileDetailId and "isRating" in
 * isRatingExhibitorRating. Only rating, ctaLink, isRatingExhibitorRating and isBookmark are var,
 * so these four can be changed after parsing.
 */
data class ExhibitorDetailResponse (
	@JsonKey("isDetailsShared")
	val isDetailsShared: Boolean? = null,
	@JsonKey("spotlightBannerType")
	val spotlightBannerType: String? = null,
	@JsonKey("twitterUrl")
	val twitterUrl: String? = null,
	@JsonKey("rating")
	var rating: String? = null,
	@JsonKey("description")
	val description: String? = null,
	@JsonKey("eventCount")
	val eventCount: String? = null,
	@JsonKey("productVideos")
	val productVideos: String? = null,
	@JsonKey("createdAt")
	val createdAt: String? = null,
	@JsonKey("nextId")
	val nextId: String? = null,
	@JsonKey("isLive")
	val isLive: Boolean? = null,
	@JsonKey("multipleFile")
	val multipleFile: String? = null,
	@JsonKey("websiteUrl")
	val websiteUrl: String? = null,
	@JsonKey("ctaTitle")
	val ctaTitle: String? = null,
	@JsonKey("fbUrl")
	val fbUrl: String? = null,
	@JsonKey("ctaButtonLabel")
	val ctaButtonLabel: String? = null,
	@JsonKey("phoneCode")
	val phoneCode: String? = null,
	@JsonKey("id")
	val exhibitorProfileDetailId: Int? = null,
	@JsonKey("profileImg")
	val profileImg: String? = null,
	@JsonKey("ctaLink")
	var ctaLink: String? = null,
	@JsonKey("assignId")
	val assignId: String? = null,
	@JsonKey("ctaDescription")
	val ctaDescription: String? = null,
	@JsonKey("updatedAt")
	val updatedAt: String? = null,
	@JsonKey("eventId")
	val eventId: String? = null,
	@JsonKey("spotlightBanner")
	val spotlightBanner: String? = null,
	@JsonKey("isRating")
	var isRatingExhibitorRating: String? = null,
	@JsonKey("stallNo")
	val stallNo: String? = null,
	@JsonKey("linkedUrl")
	val linkedUrl: String? = null,
	@JsonKey("brochureFileName")
	val brochureFileName: String? = null,
	@JsonKey("whatsappNo")
	val whatsappNo: String? = null,
	@JsonKey("tags")
	val tags: String? = null,
	@JsonKey("updateTimeMilli")
	val updateTimeMilli: String? = null,
	@JsonKey("productImages")
	val productImages: String? = null,
	@JsonKey("productLabel")
	val productLabel: String? = null,
	@JsonKey("attendeeEmails")
	val attendeeEmails: String? = null,
	@JsonKey("organiserId")
	val organiserId: String? = null,
	@JsonKey("phone")
	val phone: String? = "",
	@JsonKey("name")
	val name: String? = null,
	@JsonKey("location")
	val location: String? = null,
	@JsonKey("instagramUrl")
	val instagramUrl: String? = null,
	@JsonKey("position")
	val position: Int? = null,
	@JsonKey("category")
	val category: String? = null,
	@JsonKey("createTimeMilli")
	val createTimeMilli: String? = null,
	@JsonKey("venueLocation")
	val venueLocation: String? = null,
	@JsonKey("roomList")
	val roomList: List<RoomsItem>? = null,
	@JsonKey("isBookmark")
	var isBookmark: Boolean? = null,
	@JsonKey("email")
	val email: String? = null,
	@JsonKey("liveChat")
	val liveChat: Int? = 0,
	@JsonKey("qna")
	val qna: Int? = 0,

	@JsonKey("qnaModeration")
	val qnaModeration: Int? = 0,
	@JsonKey("livePolls")
	val livePolls: Int? = 0
)
