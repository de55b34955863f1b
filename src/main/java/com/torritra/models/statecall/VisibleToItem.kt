package com.torritra.models.statecall

import ta.b_2
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a payload that omits any key still builds an
 * instance.
 */
data class VisibleToItem(

    @b_2("memberGroupName")
    val memberGroupName: String? = null,

    @b_2("eventSectionId")
    val eventSectionId: String? = null,

    @b_2("mongodbId")
    val mongodbId: String? = null

) : Serializable
