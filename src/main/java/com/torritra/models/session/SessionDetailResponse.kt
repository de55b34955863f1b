package com.torritra.models.session

import ta.b_2

/**
 * The session-detail reply: the session's id and title, its details, speakers and exhibitors, the
 * engagement tabs, the feed it posts to, the Q&A moderation flag and its survey.
 */
data class SessionDetailResponse(
    @b_2("agenda_id")
    val agendaId: String? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("agendaInfo")
    val agendaInfo: AgendaInfoDetail? = null,
    @b_2("speakers")
    val speakers: List<SpeakersItemDetail>? = null,
    @b_2("exhibitors")
    val exhibitors: List<ExhibitorsItemDetail>? = null,
    @b_2("engagements")
    val engagements: List<Engagement>? = null,
    @b_2("feedId")
    val feedId: String? = null,
    @b_2("isModerateQna")
    val isModerateQna: Int? = null,
    @b_2("survey")
    val survey: Survey? = null
)
