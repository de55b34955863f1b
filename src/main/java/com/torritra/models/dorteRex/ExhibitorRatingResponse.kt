package com.torritra.models.dorteRex

import ta.b_2

/*
 * Exhibitor Rating Response
 * */
data class ExhibitorRatingResponse(

    val id: Int? = null,

    @field:b_2("rating")
    val rating: Int? = null
)
