package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * The details of a session in the session-detail reply: times, stream, files, rating and hosting.
 * Same keys as AgendaInfo, but the user's rating comes as a number here.
 */
data class AgendaInfoDetail(
    @SerializedName("startTimeMilli")
    val startTimeMilli: String? = null,
    @SerializedName("endTimeMilli")
    val endTimeMilli: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("agendaImage")
    val agendaImage: String? = null,
    @SerializedName("streamTypeId")
    val streamTypeId: Int? = null,
    @SerializedName("streamLink")
    val streamLink: String? = null,
    @SerializedName("streamRecordingLink")
    val streamRecordingLink: String? = null,
    @SerializedName("webinarId")
    val webinarId: String? = null,
    @SerializedName("hostingProperties")
    val hostingProperties: String? = null,
    @SerializedName("tags")
    val tags: String? = null,
    @SerializedName("multipleFile")
    val multipleFile: List<MultipleFileItemDetail>? = null,
    @SerializedName("isRating")
    val isRating: Int? = null,
    @SerializedName("userRating")
    val userRating: Int? = null,
    @SerializedName("preRecordedLiveM3u8Link")
    val preRecordedLiveM3u8Link: String? = null
)
