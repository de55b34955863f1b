package com.torritra.models.session

import ta.b_2

/**
 * An exhibitor linked to the session in the session-detail reply; same keys as ExhibitorsItem.
 */
data class ExhibitorsItemDetail(
    @b_2("profile_img")
    val profileImg: String? = null,
    @b_2("exhibitor_id")
    val exhibitorId: Int? = null,
    @b_2("organiser_id")
    val organiserId: Int? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("id")
    val id: Int? = null,
    @b_2("agenda_id")
    val agendaId: Int? = null,
    @b_2("isBookmark")
    val isBookmark: Boolean? = null
)
