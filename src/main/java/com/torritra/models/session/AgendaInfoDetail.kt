package com.torritra.models.session

import ta.b_2

/**
 * The details of a session in the session-detail reply: times, stream, files, rating and hosting.
 * Same keys as AgendaInfo, but the user's rating comes as a number here.
 */
data class AgendaInfoDetail(
    @b_2("startTimeMilli")
    val startTimeMilli: String? = null,
    @b_2("endTimeMilli")
    val endTimeMilli: String? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("agendaImage")
    val agendaImage: String? = null,
    @b_2("streamTypeId")
    val streamTypeId: Int? = null,
    @b_2("streamLink")
    val streamLink: String? = null,
    @b_2("streamRecordingLink")
    val streamRecordingLink: String? = null,
    @b_2("webinarId")
    val webinarId: String? = null,
    @b_2("hostingProperties")
    val hostingProperties: String? = null,
    @b_2("tags")
    val tags: String? = null,
    @b_2("multipleFile")
    val multipleFile: List<MultipleFileItemDetail>? = null,
    @b_2("isRating")
    val isRating: Int? = null,
    @b_2("userRating")
    val userRating: Int? = null,
    @b_2("preRecordedLiveM3u8Link")
    val preRecordedLiveM3u8Link: String? = null
)
