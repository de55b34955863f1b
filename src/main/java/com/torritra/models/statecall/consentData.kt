package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

/**
 * Has no Serializable, unlike its sibling models, so it cannot be embedded in a Serializable
 * field.
 */
data class consentData(

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("link")
    val link: String? = null
)
