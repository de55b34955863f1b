package com.torritra.models.dorteRex

import ta.b_2

/*
* List of tags
*
* */

data class ExhibitorTagListResponse(

    val id: Int? = null,

    @field:b_2("list")
    val list: List<ListTagItem?>? = null
)
