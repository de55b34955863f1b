/*
 * Gson-serialized request for a paged user list: page size, page number, sort mode, search input,
 * and whether to show the logged-in user.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 * With null defaults, callers set only the fields they need, and Gson leaves null fields out by
 * default.
 */
data class UsersRequest(

        @SerializedName("limit")
        var limit: Int? = null,

        @SerializedName("currentPage")
        var currentPage: Int? = null,

        @SerializedName("sorting")
        var sorting: Int? = null,

        @SerializedName("input")
        var input: String? = null,

        @SerializedName("isShowLoggedinUser")
        var isShowLoggedinUser: Boolean? = null

)
