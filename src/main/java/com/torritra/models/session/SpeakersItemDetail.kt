package com.torritra.models.session

import ta.b_2

/**
 * A speaker of the session in the session-detail reply; same keys as SpeakersItem.
 */
data class SpeakersItemDetail(
    @b_2("profile_img")
    val profileImg: String? = null,
    @b_2("short_description")
    val shortDescription: String? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("organiser_id")
    val organiserId: String? = null,
    @b_2("id")
    val id: String? = null,
    @b_2("agenda_id")
    val agendaId: String? = null,
    @b_2("isBookmark")
    val isBookmark: String? = null,
    @b_2("dominantColor")
    val dominantColor: Any? = null
)
