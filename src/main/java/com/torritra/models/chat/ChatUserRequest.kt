/*
 * Gson request body for one page of chat users, narrowed by searchInput; every field defaults to
 * null.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class ChatUserRequest(
    @field:SerializedName("pageSize")
    var pageSize:Int ?=null,
    @field:SerializedName("pageNumber")
    var pageNumber:Int ?=null,
    @field:SerializedName("searchInput")
    var searchInput:String?=null
)
