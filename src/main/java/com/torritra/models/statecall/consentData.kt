package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable like its sibling models, so it can be embedded in a Serializable field.
 */
data class consentData(

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("link")
    val link: String? = null
) : Serializable
