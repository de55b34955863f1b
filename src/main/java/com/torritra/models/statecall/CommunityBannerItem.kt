package com.torritra.models.statecall

import ta.b_2
import java.io.Serializable

/**
 * Position is held as a string, not a number, so ordering needs explicit parsing.
 */
data class CommunityBannerItem(
    @field:b_2("imgFileName")
    val imgFileName: String? = null,

    @field:b_2("name")
    val name: String? = null,

    @field:b_2("link")
    val link: String? = null,

    @field:b_2("position")
    val position: String? = null
) : Serializable
