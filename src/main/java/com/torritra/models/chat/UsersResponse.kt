package com.torritra.models.chat

import ta.b_2

/**
 * Paging counters travel with the list and, unlike the common models, are non-null with no
 * defaults.
 */
data class UsersResponse(
    @b_2("currentPage")
    var currentPage: Int,
    @b_2("userList")
    var userList: List<UserList>,
    @b_2("totalPages")
    var totalPages: Int
)
