/*
 * Paging counts and limits with mutable, nullable fields; by default Gson leaves null fields out
 * of the JSON it writes.
 */
package com.torritra.models.notification

import com.google.gson.annotations.SerializedName as JsonKey

data class NotificationRequest(

    @field:JsonKey("userNotCount") var userNotCount: Int? = null,

    @field:JsonKey("limit") var limit: Int? = null,

    @field:JsonKey("currentPage") var currentPage: Int? = null,

    @field:JsonKey("orgNotCount") var orgNotCount: Int? = null
)
