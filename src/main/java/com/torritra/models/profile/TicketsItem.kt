package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

/**
 * One ticket line of the user's invoice; the invoice screen shows the first ticket's price.
 */
data class TicketsItem(
    @SerializedName("price")
    val price: Int? = null
)
