package com.torritra.models.profile

import ta.b_2

/**
 * One ticket line of the user's invoice; the invoice screen shows the first ticket's price.
 */
data class TicketsItem(
    @b_2("price")
    val price: Int? = null
)
