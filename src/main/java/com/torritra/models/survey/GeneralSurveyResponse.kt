/*
 * One page of survey results: the JSON surveys array lands in list, with totalPages alongside for
 * paging.
 */
package com.torritra.models.survey

import com.google.gson.annotations.SerializedName as JsonKey

data class GeneralSurveyResponse (
    @JsonKey("surveys") val list: ArrayList<GeneralSurveyListItem> ? = null,
    @JsonKey("totalPages") val totalPages: Int ? = null
)
