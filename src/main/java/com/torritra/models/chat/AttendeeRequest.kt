/*
 * Carries the query for an attendee list: paging, sorting, free text and filter values, each tied
 * to a JSON key through Gson's SerializedName, imported here under the alias JsonKey. Several
 * yes/no flags travel as strings rather than booleans, and a few fields are typed Any.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName as JsonKey

data class AttendeeRequest(

    @field:JsonKey("language")
    var language: Int? = null,

    @field:JsonKey("page")
    var page: Int? = null,

    @field:JsonKey("limit")
    var limit: Int? = null,

    @field:JsonKey("sort")
    var sort: Int? = null,

    @field:JsonKey("input")
    var input: String? = null,

    @field:JsonKey("filter")
    var filter: String? = null,

    @field:JsonKey("isShowLoggedinUser")
    var isShowLoggedinUser: String? = null,

    @field:JsonKey("industryIds")
    var industryIds: String? = null,

    @field:JsonKey("intrestIds")
    var intrestIds: String? = null,

    @field:JsonKey("attendeeIds")
    var attendeeIds: List<String>? = null,

    @field:JsonKey("wantOnlineAttendee")
    var wantOnlineAttendee: String? = null,

    @field:JsonKey("designation")
    var designation: String? = null,

    @field:JsonKey("organisationName")
    var organisationName: String? = null,

    @field:JsonKey("country")
    var country: String? = null,

    @field:JsonKey("state")
    var state: String? = null,

    @field:JsonKey("city")
    var city: String? = null,

    @field:JsonKey("userProfileFields")
    var userProfileFields: Any? = null,

    @field:JsonKey("sidebarId")
    var sidebarId: String? = null,


    @field:JsonKey("agendaId")
    var agendaId: Any? = null,

    @field:JsonKey("currentPage")
    var currentPage: Any? = null,

    @field:JsonKey("search")
    var search: Any? = null,

)
