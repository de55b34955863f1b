/*
 * Holds one agenda session as Gson reads it from JSON, with the keys named through the
 * SerializedName annotation imported under the alias JsonKey. Each property is nullable and
 * defaults to null, so a key missing from the payload leaves that property null rather than
 * failing. Speakers are parsed into the SpeakersItem type from the session package. Since the
 * class is a data class, equality and copy use every property listed.
 */
package com.torritra.models.mysession

import com.torritra.models.session.SpeakersItem
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use so that absent keys keep their null defaults. The JsonKey names match the
 * property names, and they keep the JSON keys fixed if a property is renamed. Flag-like values
 * arrive in mixed forms: most are String, some Int, and isRegistrationUnlimited is Boolean. The
 * millisecond fields are Strings that readers must parse. Properties typed Any? take whatever Gson
 * picks for untyped values, for example Double for numbers and a map for objects.
 */
data class ScheduleAgendaItem(

	@JsonKey("fileName")
	val fileName: String? = null,

	@JsonKey("registrationStatus")
	val registrationStatus: String? = null,

	@JsonKey("isAttendeeRegistration")
	val isAttendeeRegistration: String? = null,

	@JsonKey("isInMySchedule")
	val isInMySchedule: String? = null,

	@JsonKey("playerTypeId")
	val playerTypeId: String? = null,

	@JsonKey("preRecordedIsReplayVideo")
	val preRecordedIsReplayVideo: String? = null,

	@JsonKey("rating")
	val rating: String? = null,

	@JsonKey("isStream")
	val isStream: String? = null,

	@JsonKey("description")
	val description: String? = null,

	@JsonKey("hostingProperties")
	val hostingProperties: String? = null,

	@JsonKey("meetingId")
	val meetingId: String? = null,

	@JsonKey("agendaEventFeedId")
	val agendaEventFeedId: String? = null,

	@JsonKey("streamRecordingLink")
	val streamRecordingLink: String? = null,

	@JsonKey("likeCount")
	val likeCount: Int? = null,

	@JsonKey("trackName")
	val trackName: String? = null,

	@JsonKey("playerMetaTypeId")
	val playerMetaTypeId: String? = null,

	@JsonKey("agendaImage")
	val agendaImage: String? = null,

	@JsonKey("isLetUnregister")
	val isLetUnregister: String? = null,

	@JsonKey("endTimeMilli")
	val endTimeMilli: String? = null,

	@JsonKey("isShowQuestion")
	val isShowQuestion: Int? = null,

	@JsonKey("webinarId")
	val webinarId: Any? = null,

	@JsonKey("multipleFile")
	val multipleFile: String? = null,

	@JsonKey("feedId")
	val feedId: String? = null,

	@JsonKey("speakers")
	val speakers: ArrayList<SpeakersItem>? = null,

	@JsonKey("id")
	val id: Int? = null,

	@JsonKey("streamLink")
	val streamLink: String? = null,

	@JsonKey("isRating")
	val isRating: Int? = null,

	@JsonKey("streamTypeId")
	val streamTypeId: Int? = null,

	@JsonKey("registrationStartTimeMilli")
	val registrationStartTimeMilli: String? = null,

	@JsonKey("isRegistrationUnlimited")
	val isRegistrationUnlimited: Boolean? = null,

	@JsonKey("realFileName")
	val realFileName: String? = null,

	@JsonKey("isRegistrationStatusOpen")
	val isRegistrationStatusOpen: Int? = null,

	@JsonKey("isSelfHosted")
	val isSelfHosted: String? = null,

	@JsonKey("tags")
	val tags: String? = null,

	@JsonKey("startTimeMilli")
	val startTimeMilli: String? = null,

	@JsonKey("playerMetaData")
	val playerMetaData: Any? = null,

	@JsonKey("registrationEndTimeMilli")
	val registrationEndTimeMilli: String? = null,

	@JsonKey("isWaitlistRegistration")
	val isWaitlistRegistration: String? = null,

	@JsonKey("webinarHostId")
	val webinarHostId: Any? = null,

	@JsonKey("isWaitlistAfterLimit")
	val isWaitlistAfterLimit: String? = null,

	@JsonKey("isRegistred")
	val isRegistred: String? = null,

	@JsonKey("name")
	val name: String? = null,

	@JsonKey("rtmpSourceId")
	val rtmpSourceId: Any? = null,

	@JsonKey("location")
	val location: String? = null,

	@JsonKey("registrationLimit")
	val registrationLimit: String? = null,

	@JsonKey("broadcastStudioAgendaIds")
	val broadcastStudioAgendaIds: List<Any?>? = null
)
