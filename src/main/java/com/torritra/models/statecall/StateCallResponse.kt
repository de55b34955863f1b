/*
 * Holds the parsed body of a state call response, with each JSON key bound to a Kotlin property
 * through Gson's SerializedName, imported here as JsonKey. Every property is nullable and defaults
 * to null, so a key missing from the payload leaves its property null instead of failing the
 * parse. Most switches arrive as strings rather than booleans, so callers compare text. The one
 * boolean is isSsoConnected, and eventId is the one number.
 */
package com.torritra.models.statecall

import com.torritra.models.onboarding.Language
import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The wire names mix snake_case and camelCase, and the annotation, not the property name, decides
 * which key is read. Renaming a property is therefore safe, but editing an annotation string
 * breaks that field unless the server sends the new spelling exactly. Serializable lets the whole
 * response be handed around by Java serialization.
 */
data class StateCallResponse(

	@JsonKey("flag")
	val flag: String? = null,

	@JsonKey("leaderboardAwardText")
	val leaderboardAwardText: String? = null,

	@JsonKey("showWebChat")
	val showWebChat: String? = null,

	@JsonKey("is_otp_login")
	val isOtpLogin: String? = null,

	@JsonKey("event_data")
	val eventData: List<EventDataItem>? = null,

	@JsonKey("otp_type")
	val otpType: String? = null,

	@JsonKey("community_url")
	val communityUrl: String? = null,

	@JsonKey("is_new_dashboard")
	val isNewDashboard: String? = null,

	@JsonKey("isPhysicalMeet")
	val isPhysicalMeet: String? = null,

	@JsonKey("features")
	val features: List<FeaturesItem?>? = null,

	@JsonKey("isLookingForMandatory")
	val isLookingForMandatory: String? = null,

	@JsonKey("isIndustryMandatory")
	val isIndustryMandatory: String? = null,

	@JsonKey("eventSettings")
	val eventSettings: EventSettings? = null,

	@JsonKey("showWebNotification")
	val showWebNotification: String? = null,

	@JsonKey("showWebLeaderbard")
	val showWebLeaderbard: String? = null,

	@JsonKey("mobileTab")
	val mobileTab: List<MobileTabItem?>? = null,

	@JsonKey("event_type")
	val eventType: String? = null,

	@JsonKey("community_setting")
	val communitySetting: List<CommunitySettingItem?>? = null,

	@JsonKey("isSsoConnected")
	val isSsoConnected: Boolean? = null,

	@JsonKey("otp_id_name")
	val otpIdName: String? = null,

	@JsonKey("video_length")
	val videoLength: String? = null,

	@JsonKey("member_group")
	val memberGroup: List<MemberGroupItem?>? = null,

	@JsonKey("isInterestMandatory")
	val isInterestMandatory: String? = null,

	@JsonKey("webTab")
	val webTab: List<WebTabItem?>? = null,

	@JsonKey("message")
	val message: String? = null,

	@JsonKey("showSessionTabStream")
	val showSessionTabStream: String? = null,

	@JsonKey("gdpr")
	val gdpr: Gdpr? = null,

	@JsonKey("access_token")
	val accessToken: String? = null,

	@JsonKey("leaderboardAwardTitle")
	val leaderboardAwardTitle: String? = null,

	@JsonKey("event_id")
	val eventId: Int? = null,

	@JsonKey("event_name")
	val eventName: String? = null,

	@JsonKey("is_webapp_multiskin_support")
	val isWebappMultiskinSupport: String? = null,

	@JsonKey("community_banner")
	val communityBanner: List<CommunityBannerItem?>? = null,

	@JsonKey("preview_data")
	val previewData: String? = null,

	@JsonKey("otp_id_type")
	val otpIdType: String? = null,

    @JsonKey("sponsorAdsData")
    val sponsorAdsData: SponsorAdsData? = null,

	@JsonKey("supportedLanguages")
	val supportedLanguages: List<Language?>? = null,
) : Serializable
