package com.torritra.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isSelected has no SerializedName tag, unlike id and value, and starts false.
 */
data class Option(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("value") val value: String? = null,
    var isSelected: Boolean = false
) : Serializable
