package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * The session-detail reply: the session's id and title, its details, speakers and exhibitors, the
 * engagement tabs, the feed it posts to, the Q&A moderation flag and its survey.
 */
data class SessionDetailResponse(
    @SerializedName("agenda_id")
    val agendaId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("agendaInfo")
    val agendaInfo: AgendaInfoDetail? = null,
    @SerializedName("speakers")
    val speakers: List<SpeakersItemDetail>? = null,
    @SerializedName("exhibitors")
    val exhibitors: List<ExhibitorsItemDetail>? = null,
    @SerializedName("engagements")
    val engagements: List<Engagement>? = null,
    @SerializedName("feedId")
    val feedId: String? = null,
    @SerializedName("isModerateQna")
    val isModerateQna: Int? = null,
    @SerializedName("survey")
    val survey: Survey? = null
)
