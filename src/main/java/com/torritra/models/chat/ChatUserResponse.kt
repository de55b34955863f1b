/*
 * Gson-mapped reply holding one page of UserChat entries with current and total page counts; every
 * field defaults to null.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class ChatUserResponse(
    @field:SerializedName("currentPage")
    var currentPage:Int? = null,
    @field:SerializedName("totalPages")
    var totalPages:Int? = null,
    @field:SerializedName("userChatList")
    var userChatList: List<UserChat>? = null
)
