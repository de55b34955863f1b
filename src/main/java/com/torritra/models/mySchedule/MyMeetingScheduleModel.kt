/*
 * Gson maps one schedule row here: date and meeting status as text, viewType as an integer.
 */
package com.torritra.models.mySchedule

import com.google.gson.annotations.SerializedName as JsonKey

class MyMeetingScheduleModel {
    @JsonKey("date")
    var date: String? = null

    @JsonKey("meetingStatus")
    var meetingStatus: String? = null

    @JsonKey("viewType")
    var viewType: Int? = null
}
