package com.torritra.models.speakers

import ta.b_2

/**
 * dominantColor alone is non-null and defaults to empty; isFeatured is a String, not a Boolean.
 */
data class SpeakersItem(

    @b_2("name")
    val name: String? = null,

    @b_2("groups")
    val groups: List<String>? = null,

    @b_2("speakerId")
    val speakerId: String? = null,

    @b_2("shortDesc")
    val shortDesc: String? = null,

    @b_2("isFeatured")
    val isFeatured: String? = null,

    @b_2("profileImg")
    val profileImg: String? = null,

    @b_2("isBookmark")
    var isBookmark: Boolean? = null,

    @b_2("dominantColor")
    val dominantColor: String = ""
)
