package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/*
 * Exhibitor Team Members
 * */
data class ExhibitorTeamMemberResponse(

    val id: Int? = null,

    @field:SerializedName("members")
    val members: List<MembersItem?>? = null,

    @field:SerializedName("totalPages")
    val totalPages: Int? = null,

    @field:SerializedName("currentPage")
    val currentPage: Int? = null
)
