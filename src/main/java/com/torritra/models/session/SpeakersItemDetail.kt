package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * A speaker of the session in the session-detail reply; same keys as SpeakersItem.
 */
data class SpeakersItemDetail(
    @SerializedName("profile_img")
    val profileImg: String? = null,
    @SerializedName("short_description")
    val shortDescription: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("organiser_id")
    val organiserId: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("agenda_id")
    val agendaId: String? = null,
    @SerializedName("isBookmark")
    val isBookmark: String? = null,
    @SerializedName("dominantColor")
    val dominantColor: Any? = null
)
