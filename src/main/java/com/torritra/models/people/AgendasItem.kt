/*
 * Holds one agenda session read from JSON by Gson, with its schedule, streaming, registration and
 * access fields and nested lists of speakers, attached files and exhibitors. Every property is
 * nullable and defaults to null, so a key that is absent from the JSON leaves its property null,
 * and readers must null-check each value. Most flags and all millisecond timestamps are kept as
 * strings, so callers parse them before comparing or doing arithmetic.
 */
package com.torritra.models.people

import com.torritra.models.session.ExhibitorsItem
import com.torritra.models.session.MultipleFileItem
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class AgendasItem(@field:SerializedName("isAttendeeRegistration") val isAttendeeRegistration: String? = null,

                       @field:SerializedName("isInMySchedule") val isInMySchedule: Boolean? = null,

                       @field:SerializedName("playerTypeId") val playerTypeId: String? = null,

                       @field:SerializedName("preRecordedIsReplayVideo") val preRecordedIsReplayVideo: String? = null,

                       @field:SerializedName("isStream") val isStream: String? = null,

                       @field:SerializedName("description") val description: String? = null,

                       @field:SerializedName("meetingId") val meetingId: String? = null,

                       @field:SerializedName("streamRecordingLink") val streamRecordingLink: String? = null,

                       @field:SerializedName("hostingProperties") val hostingProperties: String? = null,

                       @field:SerializedName("trackName") val trackName: String? = null,

                       @field:SerializedName("playerMetaTypeId") val playerMetaTypeId: String? = null,

                       @field:SerializedName("isWaitListAfterLimit") val isWaitListAfterLimit: String? = null,

                       @field:SerializedName("isLetUnregister") val isLetUnregister: String? = null,

                       @field:SerializedName("endTimeMilli") val endTimeMilli: String? = null,

                       @field:SerializedName("isShowQuestion") val isShowQuestion: String? = null,

                       @field:SerializedName("webinarId") val webinarId: String? = null,

                       @field:SerializedName("agendaTrackId") val agendaTrackId: String? = null,

                       @field:SerializedName("feedId") val feedId: String? = null,

                       @field:SerializedName("agendaTrackDate") val agendaTrackDate: String? = null,

                       @field:SerializedName("speakers") val speakers: List<SpeakersItem>? = null,

                       @field:SerializedName("startTime") val startTime: String? = null,

                       @field:SerializedName("id") val id: String? = null,

                       @field:SerializedName("streamLink") val streamLink: String? = null,

                       @field:SerializedName("isWaitListRegistration") val isWaitListRegistration: String? = null,

                       @field:SerializedName("eventId") val eventId: String? = null,

                       @field:SerializedName("registrationStartTimeMilli") val registrationStartTimeMilli: String? = null,

                       @field:SerializedName("streamTypeId") val streamTypeId: String? = null,

                       @field:SerializedName("agendaDate") val agendaDate: String? = null,

                       @field:SerializedName("isRegistrationUnlimited") val isRegistrationUnlimited: Boolean? = null,

                       @field:SerializedName("banner") val banner: String? = null,

                       @field:SerializedName("isRegistrationStatusOpen") val isRegistrationStatusOpen: String? = null,

                       @field:SerializedName("tags") val tags: String? = null,

                       @field:SerializedName("isSelfHosted") val isSelfHosted: String? = null,

                       @field:SerializedName("startTimeMilli") val startTimeMilli: String? = null,

                       @field:SerializedName("registrationEndTimeMilli") val registrationEndTimeMilli: String? = null,

                       @field:SerializedName("organiserId") val organiserId: String? = null,

                       @field:SerializedName("webinarHostId") val webinarHostId: String? = null,

                       @field:SerializedName("name") val name: String? = null,

                       @field:SerializedName("rtmpSourceId") val rtmpSourceId: String? = null,

                       @field:SerializedName("location") val location: String? = null,

                       @field:SerializedName("endTime") val endTime: String? = null,

                       @field:SerializedName("restrictedToGroups") val restrictedToGroups: String? = null,

                       @field:SerializedName("isRestricted") val isRestricted: String? = null,

                       @field:SerializedName("registrationLimit") val registrationLimit: String? = null,

                       @field:SerializedName("registrationStatus") val registrationStatus: String? = null,

                       @field:SerializedName("isRegistered") val isRegistered: String? = null,

                       @field:SerializedName("isUserRestricted") val isUserRestricted: String? = null,

                       @field:SerializedName("agendaImage") val agendaImage: String? = null,

                       @field:SerializedName("fileName") val fileName: String? = null,

                       @field:SerializedName("isModerateQna") val isModerateQna: Int? = null,

                       @field:SerializedName("custom_iframe_btn_label") val customIframeBtnLabel: String? = null,

                       @field:SerializedName("multipleFile") val multipleFile: List<MultipleFileItem>? = null,

                       @field:SerializedName("preRecordedMuxUploadStatus") val preRecordedMuxUploadStatus: Int? = null,

                       @field:SerializedName("isRating") val isRating: Int? = null,

                       @field:SerializedName("exhibitors") val exhibitors: ArrayList<ExhibitorsItem>? = null)
