/*
 * Describes one speaker entry that Gson fills from the annotated JSON keys; isBookmark is the only
 * var, so it can change after parsing.
 */
package com.torritra.models.speakers

import com.google.gson.annotations.SerializedName

/**
 * dominantColor alone is non-nullable, defaulting to an empty string.
 */
data class SpeakersItem(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("groups")
    val groups: List<String>? = null,

    @SerializedName("speakerId")
    val speakerId: String? = null,

    @SerializedName("shortDesc")
    val shortDesc: String? = null,

    @SerializedName("isFeatured")
    val isFeatured: String? = null,

    @SerializedName("profileImg")
    val profileImg: String? = null,

    @SerializedName("isBookmark")
    var isBookmark: Boolean? = null,

    @SerializedName("dominantColor")
    val dominantColor: String = ""
)
