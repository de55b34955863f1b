package com.torritra.models.people

import com.torritra.models.session.ExhibitorsItem
import com.torritra.models.session.MultipleFileItem
import java.util.ArrayList
import ta.b_2

data class AgendasItem(@field:b_2("isAttendeeRegistration") val isAttendeeRegistration: String? = null,

                       @field:b_2("isInMySchedule") val isInMySchedule: Boolean? = null,

                       @field:b_2("playerTypeId") val playerTypeId: String? = null,

                       @field:b_2("preRecordedIsReplayVideo") val preRecordedIsReplayVideo: String? = null,

                       @field:b_2("isStream") val isStream: String? = null,

                       @field:b_2("description") val description: String? = null,

                       @field:b_2("meetingId") val meetingId: String? = null,

                       @field:b_2("streamRecordingLink") val streamRecordingLink: String? = null,

                       @field:b_2("hostingProperties") val hostingProperties: String? = null,

                       @field:b_2("trackName") val trackName: String? = null,

                       @field:b_2("playerMetaTypeId") val playerMetaTypeId: String? = null,

                       @field:b_2("isWaitListAfterLimit") val isWaitListAfterLimit: String? = null,

                       @field:b_2("isLetUnregister") val isLetUnregister: String? = null,

                       @field:b_2("endTimeMilli") val endTimeMilli: String? = null,

                       @field:b_2("isShowQuestion") val isShowQuestion: String? = null,

                       @field:b_2("webinarId") val webinarId: String? = null,

                       @field:b_2("agendaTrackId") val agendaTrackId: String? = null,

                       @field:b_2("feedId") val feedId: String? = null,

                       @field:b_2("agendaTrackDate") val agendaTrackDate: String? = null,

                       @field:b_2("speakers") val speakers: List<SpeakersItem>? = null,

                       @field:b_2("startTime") val startTime: String? = null,

                       @field:b_2("id") val id: String? = null,

                       @field:b_2("streamLink") val streamLink: String? = null,

                       @field:b_2("isWaitListRegistration") val isWaitListRegistration: String? = null,

                       @field:b_2("eventId") val eventId: String? = null,

                       @field:b_2("registrationStartTimeMilli") val registrationStartTimeMilli: String? = null,

                       @field:b_2("streamTypeId") val streamTypeId: String? = null,

                       @field:b_2("agendaDate") val agendaDate: String? = null,

                       @field:b_2("isRegistrationUnlimited") val isRegistrationUnlimited: Boolean? = null,

                       @field:b_2("banner") val banner: String? = null,

                       @field:b_2("isRegistrationStatusOpen") val isRegistrationStatusOpen: String? = null,

                       @field:b_2("tags") val tags: String? = null,

                       @field:b_2("isSelfHosted") val isSelfHosted: String? = null,

                       @field:b_2("startTimeMilli") val startTimeMilli: String? = null,

                       @field:b_2("registrationEndTimeMilli") val registrationEndTimeMilli: String? = null,

                       @field:b_2("organiserId") val organiserId: String? = null,

                       @field:b_2("webinarHostId") val webinarHostId: String? = null,

                       @field:b_2("name") val name: String? = null,

                       @field:b_2("rtmpSourceId") val rtmpSourceId: String? = null,

                       @field:b_2("location") val location: String? = null,

                       @field:b_2("endTime") val endTime: String? = null,

                       @field:b_2("restrictedToGroups") val restrictedToGroups: String? = null,

                       @field:b_2("isRestricted") val isRestricted: String? = null,

                       @field:b_2("registrationLimit") val registrationLimit: String? = null,

                       @field:b_2("registrationStatus") val registrationStatus: String? = null,

                       @field:b_2("isRegistered") val isRegistered: String? = null,

                       @field:b_2("isUserRestricted") val isUserRestricted: String? = null,

                       @field:b_2("agendaImage") val agendaImage: String? = null,

                       @field:b_2("fileName") val fileName: String? = null,

                       @field:b_2("isModerateQna") val isModerateQna: Int? = null,

                       @field:b_2("custom_iframe_btn_label") val customIframeBtnLabel: String? = null,

                       @field:b_2("multipleFile") val multipleFile: List<MultipleFileItem>? = null,

                       @field:b_2("preRecordedMuxUploadStatus") val preRecordedMuxUploadStatus: Int? = null,

                       @field:b_2("isRating") val isRating: Int? = null,

                       @field:b_2("exhibitors") val exhibitors: ArrayList<ExhibitorsItem>? = null)
