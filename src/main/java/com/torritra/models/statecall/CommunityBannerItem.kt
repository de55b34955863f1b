/*
 * An immutable Gson-mapped banner entry with an image file name, name, link and position, each
 * kept as a nullable string.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Position is text, not a number, so any ordering by it needs parsing first.
 */
data class CommunityBannerItem(
    @field:SerializedName("imgFileName")
    val imgFileName: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("link")
    val link: String? = null,

    @field:SerializedName("position")
    val position: String? = null
) : Serializable
