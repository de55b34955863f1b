package com.torritra.models.navigate

import ta.b_2

/**
 * The offering field defaults to null when the key is missing.
 */
data class Offer(
    @b_2("offering") val offering: String?=null
)
