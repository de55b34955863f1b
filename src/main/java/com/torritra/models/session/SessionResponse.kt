package com.torritra.models.session

import ta.b_2

/**
 * Session listing response. Every field is nullable with a null default, and id has no b_2
 * annotation, so it maps under its own name.
 */
data class SessionResponse(

    val id: Int? = null,

    @b_2("selectableDates")
    val selectableDates: List<String>? = null,

    @b_2("user_host_id")
    val userHostId: String? = null,

    @b_2("isSendLiveAgenda")
    val isSendLiveAgenda: String? = null,

    @b_2("isStudioHost")
    val isStudioHost: String? = null,

    @b_2("liveAgenda")
    val liveAgenda: List<AgendaItemItem>? = null,

    @b_2("selectedDate")
    val selectedDate: String? = null,

    @b_2("agenda")
    var agenda: List<AgendaItemItem>? = null,

    @b_2("user_speaker_id")
    val userSpeakerId: String? = null,

    @b_2("isZoomSdk")
    val isZoomSdk: String? = null,

    @b_2("results")
    val results: List<ResultsItem>? = null

)
