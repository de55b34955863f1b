/*
 * Gson body with paging limit and page; Gson omits null values by default.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class UserSettingRequest(
    @field:SerializedName("limit")
    var limit: Int? = null,

    @field:SerializedName("page")
    var page: Int? = null
)
