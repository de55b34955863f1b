/*
 * Holds one Gson-parsed notification page: unread, userNotCount and orgNotCount counts, total
 * count, totalPages, and the page's entries in list.
 */
package com.torritra.models.notification

import com.google.gson.annotations.SerializedName as JsonKey

data class NotificationResponse(

    var id:Int? = null,

    @JsonKey("userNotCount")
    val userNotCount: Int? = null,

    @JsonKey("unread")
    val unread: Int? = null,

    @JsonKey("count")
    val count: Int? = null,

    @JsonKey("totalPages")
    val totalPages: Int? = null,

    @JsonKey("list")
    val list: List<ListItem>? = null,

    @JsonKey("orgNotCount")
    val orgNotCount: Int? = null

)
