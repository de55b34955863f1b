package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/*
* List of tags
*
* */

data class ExhibitorTagListResponse(

    val id: Int? = null,

    @field:SerializedName("list")
    val list: List<ListTagItem?>? = null
)
