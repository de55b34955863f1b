package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/*
 * Exhibitor Rating Response
 * */
data class ExhibitorRatingResponse(

    val id: Int? = null,

    @field:SerializedName("rating")
    val rating: Int? = null
)
