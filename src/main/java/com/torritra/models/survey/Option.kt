package com.torritra.models.survey

import ta.b_2
import java.io.Serializable

/**
 * isSelected has no b_2 tag, unlike id and value, and starts false.
 */
data class Option(
    @b_2("id") val id: Int? = null,
    @b_2("value") val value: String? = null,
    var isSelected: Boolean = false
) : Serializable
