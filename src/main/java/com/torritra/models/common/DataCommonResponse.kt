package com.torritra.models.common

import ta.b_2

/**
 * Both ids are nullable strings that default to null, so check them before use.
 */
data class DataCommonResponse(
    @b_2("_id")
    val _id: String? = null,
    @b_2("userId")
    val userId: String? = null
)
