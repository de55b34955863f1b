/*
 * Filter query body whose properties are var, so one instance can be adjusted between calls; Gson
 * omits null fields unless serializeNulls is set.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName as JsonKey

data class FilterRequest(

        @JsonKey("filterId")
        var filterId: String? = null,

        @JsonKey("input")
        var input: String? = null,

        @JsonKey("sidebarId")
        var sidebarId: String? = null,

        @JsonKey("limit")
        var limit: Int? = null,

        @JsonKey("language")
        var language: Int? = null,

        @JsonKey("page")
        var page: Int? = null,

        @JsonKey("sort")
        var sort: Int? = null
)
