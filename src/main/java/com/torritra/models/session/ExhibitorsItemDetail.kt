package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * An exhibitor linked to the session in the session-detail reply; same keys as ExhibitorsItem.
 */
data class ExhibitorsItemDetail(
    @SerializedName("profile_img")
    val profileImg: String? = null,
    @SerializedName("exhibitor_id")
    val exhibitorId: Int? = null,
    @SerializedName("organiser_id")
    val organiserId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("agenda_id")
    val agendaId: Int? = null,
    @SerializedName("isBookmark")
    val isBookmark: Boolean? = null
)
