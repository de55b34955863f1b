package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * Session listing response. Every field is nullable with a null default, and id has no SerializedName
 * annotation, so it maps under its own name.
 */
data class SessionResponse(

    val id: Int? = null,

    @SerializedName("selectableDates")
    val selectableDates: List<String>? = null,

    @SerializedName("user_host_id")
    val userHostId: String? = null,

    @SerializedName("isSendLiveAgenda")
    val isSendLiveAgenda: String? = null,

    @SerializedName("isStudioHost")
    val isStudioHost: String? = null,

    @SerializedName("liveAgenda")
    val liveAgenda: List<AgendaItemItem>? = null,

    @SerializedName("selectedDate")
    val selectedDate: String? = null,

    @SerializedName("agenda")
    var agenda: List<AgendaItemItem>? = null,

    @SerializedName("user_speaker_id")
    val userSpeakerId: String? = null,

    @SerializedName("isZoomSdk")
    val isZoomSdk: String? = null,

    @SerializedName("results")
    val results: List<ResultsItem>? = null

)
