/*
 * Gson-mapped page of a user list, with the current page number and total page count.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class UsersResponse(
    @SerializedName("currentPage")
    var currentPage: Int,
    @SerializedName("userList")
    var userList: List<UserList>,
    @SerializedName("totalPages")
    var totalPages: Int
)
