package com.torritra.models.onboarding

import ta.b_2

/**
 * min and max arrive as strings, either possibly null, so callers must parse them.
 */
data class Length(
    @b_2("min")
    val min: String?=null,
    @b_2("max")
    val max: String?=null
)
