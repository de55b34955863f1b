package com.torritra.models.dorteRex

import ta.b_2

/*
 * Exhibitor Team Members
 * */
data class ExhibitorTeamMemberResponse(

    val id: Int? = null,

    @field:b_2("members")
    val members: List<MembersItem?>? = null,

    @field:b_2("totalPages")
    val totalPages: Int? = null,

    @field:b_2("currentPage")
    val currentPage: Int? = null
)
