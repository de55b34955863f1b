/*
 * Holds one speaker record that Gson fills from JSON by each SerializedName key; every field is
 * nullable with a null default.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * The keys profile_img and profileImg fill separate fields, and nothing here merges them.
 */
data class SpeakersItem(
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
    val dominantColor: Any? = null,

    @SerializedName("profileImg")
    val profileImgMySch: String? = null
) : java.io.Serializable
