package com.torritra.models.speakers

import com.google.gson.annotations.SerializedName

/**
 * id has no SerializedName key, unlike every other field here, so it stays null unless set directly.
 */
data class SpeakerResponse(

    val id: Int? = null,

    @SerializedName("speakers")
    val speakers: List<SpeakersItem>? = null,

    @SerializedName("totalPages")
    val totalPages: Int? = null,

    @SerializedName("currentPage")
    val currentPage: Int? = null,

    @SerializedName("total")
    val total: Int? = null,

    @SerializedName("limit")
    val limit: Int? = null
)
