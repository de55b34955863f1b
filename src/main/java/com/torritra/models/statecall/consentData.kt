package com.torritra.models.statecall

import ta.b_2

/**
 * Has no Serializable, unlike its sibling models, so it cannot be embedded in a Serializable
 * field.
 */
data class consentData(

    @b_2("label")
    val label: String? = null,

    @b_2("link")
    val link: String? = null
)
