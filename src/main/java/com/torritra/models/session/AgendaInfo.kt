package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * A session's details, as stored in the AgendaInfo table (and embedded in AgendaItemItem): its
 * stream and player, registration window and limits, rating, files and the custom iframe and
 * language-interpretation settings.
 */
data class AgendaInfo(
	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("playerTypeId")
	val playerTypeId: String? = null,

	@SerializedName("isSelfHosted")
	val isSelfHosted: String? = null,

	@SerializedName("isInMySchedule")
	var isInMySchedule: String? = null,

	@SerializedName("streamTypeId")
	val streamTypeId: Int? = null,

	@SerializedName("meetingId")
	val meetingId: String? = null,

	@SerializedName("isLetUnregister")
	val isLetUnregister: String? = null,

	@SerializedName("playerMetaTypeId")
	val playerMetaTypeId: String? = null,

	@SerializedName("isStream")
	val isStream: String? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("isRegistrationStatusOpen")
	val isRegistrationStatusOpen: Int? = null,

	@SerializedName("agendaTrackId")
	val agendaTrackId: String? = null,

	@SerializedName("isAttendeeRegistration")
	val isAttendeeRegistration: String? = null,

	@SerializedName("preRecordedIsReplayVideo")
	val preRecordedIsReplayVideo: String? = null,

	@SerializedName("atPosition")
	val atPosition: String? = null,

	@SerializedName("endTimeMilli")
	val endTimeMilli: String? = null,

	@SerializedName("registrationStartTimeMilli")
	val registrationStartTimeMilli: String? = null,

	@SerializedName("startTimeMilli")
	val startTimeMilli: String? = null,

	@SerializedName("hostingProperties")
	val hostingProperties: String? = null,

	@SerializedName("webinarHostId")
	val webinarHostId: Int? = null,

	@SerializedName("trackName")
	val trackName: String? = null,

	@SerializedName("registrationLimit")
	val registrationLimit: String? = null,

	@SerializedName("streamLink")
	val streamLink: String? = null,

	@SerializedName("isWaitlistAfterLimit")
	val isWaitlistAfterLimit: String? = null,

	@SerializedName("userRating")
	val userRating: String? = null,

	@SerializedName("tags")
	val tags: List<TagsItem>? = null,

	@SerializedName("registrationEndTimeMilli")
	val registrationEndTimeMilli: String? = null,

	@SerializedName("isWaitlistRegistration")
	val isWaitlistRegistration: String? = null,

	@SerializedName("isFeatured")
	val isFeatured: String? = null,

	@SerializedName("streamRecordingLink")
	val streamRecordingLink: String? = null,

	@SerializedName("agendaImage")
	val agendaImage: String? = null,

	@SerializedName("fileName")
	val fileName: String? = null,

	@SerializedName("isRestricted")
	val isRestricted: Int? = null,

	@SerializedName("isModerateQna")
	val isModerateQna: Int? = null,

	@SerializedName("customIframeBtnLabel")
	val customIframeBtnLabel: String? = null,

	@SerializedName("multipleFile")
	val multipleFile: List<MultipleFileItem>? = null,

	@SerializedName("preRecordedMuxUploadStatus")
	val preRecordedMuxUploadStatus: Int? = null,

	@SerializedName("isRating")
	val isRating: Int? = null,

	@SerializedName("isLanguageInterpretation")
	val isLanguageInterpretation: Int? = null,

	@SerializedName("interpretationServiceTokenLink")
	val interpretationServiceTokenLink: String? = null,

	@SerializedName("isCustomIframe")
	val isCustomIframe: Int? = null,

	@SerializedName("videoEmbedIFrame")
	val videoEmbedIFrame: String? = null,

	@SerializedName("customIframeCode")
	val customIframeCode: String? = null,

	@SerializedName("appVimeoId")
	val appVimeoId: String? = null,

	@SerializedName("realFileName")
	val realFileName: String? = null,

	@SerializedName("preRecordedLiveM3u8Link")
	val preRecordedLiveM3u8Link: String? = null,

	@SerializedName("webinarId")
	val webinarId: String? = null,

	@SerializedName("customIframeInfo")
	val customIframeInfo: CustomIframeInfo? = null,

	@SerializedName("interpretationInfo")
	val interpretationInfo: InterpretationInfo? = null
) : java.io.Serializable
