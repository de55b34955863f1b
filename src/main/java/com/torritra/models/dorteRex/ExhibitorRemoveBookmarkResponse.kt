package com.torritra.models.dorteRex

import ta.b_2

/*
 * Response on removing an exhibitor bookmark
 * */

data class ExhibitorRemoveBookmarkResponse(

    val id: Int? = null,

    @field:b_2("isActive")
    val isActive: Boolean? = null,

    @field:b_2("_id")
    val _id: String? = null,

    @field:b_2("moduleId")
    val moduleId: String? = null
)
