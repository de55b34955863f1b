/*
 * Request fields for fetching one page of surveys; Gson writes each property under its annotated
 * key, and a default Gson instance skips null ones.
 */
package com.torritra.models.survey

import com.google.gson.annotations.SerializedName as JsonKey

data class GeneralSurveyRequest(
    @JsonKey("sessionId") var sessionId: Int ? = null,
    @JsonKey("limit") var limit: Int ? = null,
    @JsonKey("currentPage") var currentPage: Int ? = null,
    @JsonKey("surveyType") var surveyType: String ? = null
)
