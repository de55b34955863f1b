/*
 * Gson-mapped row holding only a nullable date text and a nullable viewType integer.
 */
package com.torritra.models.mySchedule

import com.google.gson.annotations.SerializedName as JsonKey

class MyScheduleSessionModel {
    @JsonKey(value = "date")
    var date: String? = null
    @JsonKey(value = "viewType")
    var viewType: Int? = null
}
