package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/*
 * Response on removing an exhibitor bookmark
 * */

data class ExhibitorRemoveBookmarkResponse(

    val id: Int? = null,

    @field:SerializedName("isActive")
    val isActive: Boolean? = null,

    @field:SerializedName("_id")
    val _id: String? = null,

    @field:SerializedName("moduleId")
    val moduleId: String? = null
)
