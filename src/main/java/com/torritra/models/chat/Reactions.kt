package com.torritra.models.chat

import ta.b_2

/**
 * Each entry tallies one reaction kind on a message, keyed by reactionType.
 */
data class Reactions(
    @b_2("_id")
    var Id: String,
    @b_2("reactionType")
    var reactionType: Int,
    @b_2("count")
    var count: Int
)
