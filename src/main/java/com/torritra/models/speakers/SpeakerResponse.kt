package com.torritra.models.speakers

import ta.b_2

/**
 * id has no b_2 key, unlike every other field here, so it stays null unless set directly.
 */
data class SpeakerResponse(

    val id: Int? = null,

    @b_2("speakers")
    val speakers: List<SpeakersItem>? = null,

    @b_2("totalPages")
    val totalPages: Int? = null,

    @b_2("currentPage")
    val currentPage: Int? = null,

    @b_2("total")
    val total: Int? = null,

    @b_2("limit")
    val limit: Int? = null
)
