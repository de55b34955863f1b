package com.torritra.models.dorteRex

import ta.b_2

/**
 * Every field defaults to null, so a missing count stays distinct from zero.
 */
data class ReactionsItem(
    @field:b_2(value = "reactionType")
    var reactionType: Int? = null,

    @field:b_2(value = "count")
    var count: Int? = null,

    @field:b_2(value = "_id")
    val id: String? = null
)
